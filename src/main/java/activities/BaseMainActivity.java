/*
 * Base for MainActivity that wires Hilt member injection and the per-activity component. The
 * constructor registers a context-available listener that calls inject once. inject gets the
 * generated component from a lazily built ActivityComponentManager and casts it to MainInjector.
 * onCreate then fetches the SavedStateHandleHolder and supplies view-model creation extras when it
 * is invalid, and onDestroy clears it. The same manager backs generatedComponent and the wrapped
 * default view-model factory.
 */
package activities;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.settings.ThemeSettingsActivity;
import org.jalbetro.play.product.ma.MainActivity;

abstract public class BaseMainActivity extends ThemeSettingsActivity implements GeneratedComponentManager {
    /**
     * Built on first use by getComponentBuilderInstance; volatile so the unlocked null check sees
     * a fully published instance.
     */
    public volatile ActivityComponentManager componentBuilder;
    public final Object componentLock;
    public SavedStateHandleHolder componentManager;
    public boolean injected;

    public BaseMainActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registering in the constructor puts the listener in place before the activity dispatches
        // context availability during onCreate.
        registerInjectionCallback();
    }

    private void registerInjectionCallback() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Runs only when the application itself hosts generated components; otherwise componentManager
     * stays null and onDestroy skips clearing.
     */
    private void injectIfNeeded() {
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManager = getComponentBuilderInstance().getSavedStateHandleHolder();
            if (componentManager.isInvalid())
                componentManager.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final ActivityComponentManager getComponentBuilderInstance() {
        if (componentBuilder == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two threads that both saw null from
                // building two managers.
                if (componentBuilder == null) {
                    componentBuilder = createComponentBuilder();
                }
            }
        }
        return componentBuilder;
    }

    public ActivityComponentManager createComponentBuilder() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so any later context-available callback returns at
            // once.
            injected = true;
            ((MainInjector) generatedComponent()).injectMain((MainActivity) (UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (componentManager != null) {
            componentManager.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentBuilderInstance().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        var factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, factory);
    }
}
