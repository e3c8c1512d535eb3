/*
 * Base for RouterActivity that performs Hilt member injection through RouterInjector and owns the
 * activity's component manager. A listener registered in the constructor calls inject when the
 * context becomes available, and inject resolves the generated component through the
 * double-checked lazy ActivityComponentManager. After super.onCreate the activity takes the
 * SavedStateHandleHolder and fills in view-model creation extras if it is invalid, and onDestroy
 * clears that holder. The default view-model factory is wrapped with Hilt's activity factory.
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
import org.jalbetro.play.product.ma.RouterActivity;

abstract public class BaseRouterActivity extends ThemeSettingsActivity implements GeneratedComponentManager {
    /**
     * Lazily created under componentLock; volatile so a thread reading it outside the lock never
     * sees a partly built manager.
     */
    public volatile ActivityComponentManager componentBuilder;
    public final Object componentLock;
    public SavedStateHandleHolder componentManager;
    public boolean injected;

    public BaseRouterActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Must run in the constructor so the callback exists before onCreate dispatches context
        // availability.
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
     * Skipped when the application is not a generated-component host, leaving componentManager
     * null for onDestroy to ignore.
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
                // Rechecked under the lock so only one manager is ever assigned even if several
                // threads raced past the first check.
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
        // Setting injected first means repeated context-available callbacks do not inject the
        // fields a second time.
        if (!injected) {
            injected = true;
            ((RouterInjector) generatedComponent()).injectRouter((RouterActivity) (UnsafeCasts.unsafeCast(this)));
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
