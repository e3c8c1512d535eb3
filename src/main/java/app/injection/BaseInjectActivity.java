/*
 * Wires Hilt member injection into an activity. A listener registered in the constructor calls
 * inject() once a context exists. inject() gets the generated component from a lazily built
 * ActivityComponentManager and passes this activity, cast to PrivateSpaceActivity, to the
 * ActivityInjector. onCreate then fetches the saved-state holder when the application is a Hilt
 * component manager, and onDestroy clears that holder. The component manager is created under a
 * lock so that all threads share one instance.
 */
package app.injection;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import org.jalbetro.play.product.ma.ui.page.privateSpace.PrivateSpaceActivity;

import app.settings.ThemeSettingsActivity;


public abstract class BaseInjectActivity extends ThemeSettingsActivity implements GeneratedComponentManager {
  // Lazily initialized in getComponentManager() and never modified after that.
  public volatile ActivityComponentManager componentManager;

  /**
   * This is the monitor for the one-time creation of componentManager, and it is final so every
   * thread locks the same object.
   */
  public final Object componentLock = new Object();

  public SavedStateHandleHolder viewComponentManager;

  /**
   * This is set in {@link #inject()} and tells whether injection has already occurred.
   */
  public boolean injected = false;

  /**
   * Registering here, before any lifecycle call, puts the listener in place before the context
   * first becomes available.
   */
  public BaseInjectActivity() {
    addInjectionListener();
  }

  private void addInjectionListener() {
    // Injects as soon as a context is available.
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void injectIfNeeded() {
    // When the application is not a component manager this is skipped, so viewComponentManager
    // stays null and onDestroy clears nothing.
    if (getApplication() instanceof GeneratedComponentManager) {
      viewComponentManager = getComponentManager().getSavedStateHandleHolder();
      if (viewComponentManager.isInvalid()) {
        viewComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  // Uses double-check lock to make sure the component manager is created only when needed.
  public final ActivityComponentManager getComponentManager() {
    // The unlocked first read avoids locking once the manager is set, and the volatile field makes
    // the published manager visible to other threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    // The flag turns repeated calls into no-ops. It is set before injecting, so a re-entrant call
    // cannot inject twice.
    if (!injected) {
      injected = true;
      ((ActivityInjector) generatedComponent()).injectActivity((PrivateSpaceActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  @CallSuper
  public void onDestroy() {
    super.onDestroy();
    if (viewComponentManager != null) {
      viewComponentManager.clear();
    }
  }

  /**
   * Returns the generated component.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Returns the default factory wrapped for this activity.
   */
  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that view models are built through Hilt's activity factory
    // for this activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
