package app.di2;

import app.bootstrap.MainApplication;

import app.hilt.DoubleCheckProvider;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.jalbetro.play.market.MoonApplication;

/**
 * Base application whose app component is built by the provider below, with an ApplicationModule
 * bound to this instance.
 */
public abstract class BaseInjectApplication extends MainApplication implements GeneratedComponentManagerHolder {

    public final DoubleCheckProvider componentManager =
            new DoubleCheckProvider(new ComponentSupplier() {
                @Override
                public Object get() {
                    return DaggerAppComponent.builder()
                            .applicationModule(new ApplicationContextModule(BaseInjectApplication.this))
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
        ((MoonApplicationInjector) this.generatedComponent()).injectMoonApplication((MoonApplication) UnsafeCasts.unsafeCast(this));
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
