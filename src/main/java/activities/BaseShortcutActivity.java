/*
 * Base for CompatShortcutPrepareActivity that injects its fields through ShortcutPrepareTarget and
 * holds its Hilt component manager. The constructor registers a listener that calls inject once
 * the context is available. inject asks the lazily created ActivityComponentManager for the
 * generated component. onCreate obtains the SavedStateHandleHolder, adding view-model creation
 * extras when it reports invalid, and onDestroy clears it. generatedComponent and the default
 * view-model factory both go through the same manager.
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
import org.jalbetro.play.product.ma.CompatShortcutPrepareActivity;

abstract public class BaseShortcutActivity extends ThemeSettingsActivity implements GeneratedComponentManager {
    /**
     * Assigned once by getComponentBuilderInstance; volatile keeps the double-checked read outside
     * the lock correct.
     */
    public volatile ActivityComponentManager componentBuilder;
    public final Object componentLock;
    public SavedStateHandleHolder componentManager;
    public boolean injected;

    public BaseShortcutActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // The listener has to exist before onCreate, where context availability is dispatched, so
        // it is added here.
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
     * If the application does not host generated components, nothing is fetched and
     * componentManager remains null.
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
                // Repeating the null check while holding the lock ensures a single manager even
                // when two threads arrive together.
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
        // The flag flips before injection, so only the first context-available callback injects.
        if (!injected) {
            injected = true;
            ((ShortcutPrepareTarget) generatedComponent()).injectShortcut((CompatShortcutPrepareActivity) (UnsafeCasts.unsafeCast(this)));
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
