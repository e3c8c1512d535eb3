package app.di2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.settings.ThemeSettingsActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import org.jalbetro.play.market.LauncherActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base activity that builds one ActivityComponentManager per instance on first use and injects
 * members the first time the callback registered below fires.
 */
public abstract class BaseInjectActivity extends ThemeSettingsActivity implements GeneratedComponentManager  {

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
    public SavedStateHandleHolder componentManager;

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
            componentManager.clear();
        }
    }

    private void initComponentManager() {
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }

        componentManager = componentManager().getSavedStateHandleHolder();
        // Creation extras come from s() only while the holder reports it is cleared. Otherwise the
        // extras it already has are kept.
        if (componentManager.isInvalid()) {
            componentManager.setExtras(getDefaultViewModelCreationExtras());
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
        ((LauncherActivityInjector) this.generatedComponent()).injectLauncherActivity((LauncherActivity) UnsafeCasts.unsafeCast(this));
    }

    {
        // An instance initializer runs inside the constructor, so the callback is registered
        // before any lifecycle method.
        setupInjection();
    }

    private void setupInjection() {
        // The context argument is ignored.
        addOnContextAvailableListener(context -> {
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
