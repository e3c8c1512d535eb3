package app.di2;

import org.jalbetro.play.market.MoonApplication;

/**
 * BaseInjectApplication.inject casts the app component to this type. ComponentBaseFour implements
 * it.
 */
public interface MoonApplicationInjector {
    void injectMoonApplication(MoonApplication moonApplication);
}
