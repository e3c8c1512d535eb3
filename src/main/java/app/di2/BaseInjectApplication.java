package app.di2;

import android.app.Application;

import app.hilt.DoubleCheckProvider;
import app.hilt.Provider;

import application.ApplicationModule;

import component.ComponentHelper;
import component.GeneratedComponentProvider;

import org.jalbetro.play.market.MoonApplication;

/**
 * Base application whose app component is built by the provider below, with an ApplicationModule
 * bound to this instance.
 */
public abstract class BaseInjectApplication extends Application implements GeneratedComponentProvider {

    public final DoubleCheckProvider componentManager =
            new DoubleCheckProvider(new Provider() {
                @Override
                public Object get() {
                    return DaggerAppComponent.builder()
                            .applicationModule(new ApplicationModule(BaseInjectApplication.this))
                            .build();
                }
            });
    public boolean injected = false;

    public final DoubleCheckProvider componentManager() {
        return componentManager;
    }

    /**
     * Only the first call injects, and the flag is set first, so a failed injection is not
     * retried. The component must implement MoonApplicationInjector.
     */
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        ((MoonApplicationInjector) this.generatedComponent()).injectMoonApplication((MoonApplication) ComponentHelper.unsafeCast(this));
    }

    @Override
    public void onCreate() {
        // This runs before Application.onCreate, so a subclass's fields are injected once its own
        // super.onCreate call returns.
        inject();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
}
