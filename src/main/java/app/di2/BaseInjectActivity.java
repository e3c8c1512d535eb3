package app.di2;

import android.os.Bundle;

import androidx.lifecycle.i1_2;

import app.hilt.ActivityComponentManager;
import app.hilt.ViewModelHolder;
import app.settings.ThemeSettingsActivity;

import component.ComponentHelper;
import component.GeneratedComponentProvider;

import org.jalbetro.play.market.LauncherActivity;

import viewmodel.factory.ViewModelFactories;

/**
 * Base activity that builds one ActivityComponentManager per instance on first use and injects
 * members the first time the callback registered below fires.
 */
public abstract class BaseInjectActivity extends ThemeSettingsActivity implements GeneratedComponentProvider  {

    /**
     * Used only by componentManager(), so the manager is built once.
     */
    public final Object componentLock = new Object();
    /**
     * Volatile so that the unlocked first check in componentManager() sees a fully built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager generatedComponent;
    /**
     * Stays null when the application is not a GeneratedComponentProvider, so onDestroy must check
     * it.
     */
    public ViewModelHolder componentManager;

    /**
     * Set before injecting, so an injection that throws is never retried.
     */
    public boolean injected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponentManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (componentManager != null) {
            componentManager.clearExtras();
        }
    }

    private void initComponentManager() {
        if (!(getApplication() instanceof GeneratedComponentProvider)) {
            return;
        }

        componentManager = componentManager().getViewModelHolder();
        // Creation extras come from s() only while the holder reports it is cleared. Otherwise the
        // extras it already has are kept.
        if (componentManager.isCleared()) {
            componentManager.setCreationExtras(s());
        }
    }

    /**
     * Only the first call injects. The component must implement LauncherActivityInjector, or the
     * cast throws ClassCastException.
     */
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        ((LauncherActivityInjector) this.generatedComponent()).injectLauncherActivity((LauncherActivity) ComponentHelper.unsafeCast(this));
    }

    {
        // An instance initializer runs inside the constructor, so the callback is registered
        // before any lifecycle method.
        setupInjection();
    }

    private void setupInjection() {
        // The context argument is ignored.
        Y(context -> {
            inject();
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the first caller builds the manager, and every later call returns
     * that same instance.
     */
    public final ActivityComponentManager componentManager() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = createComponentManager();
                }
            }
        }

        return generatedComponent;
    }

    /**
     * Called at most once per activity, under componentLock. A subclass may override it to supply
     * another manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public i1_2.c_2 r() {
        return ViewModelFactories.wrapViewModelFactory(this, super.r());
    }
}
