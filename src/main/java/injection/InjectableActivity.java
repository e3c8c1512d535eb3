package injection;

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

import org.jalbetro.play.engine.sdk.virtual.VirtualRequestActivity;

/**
 * Activity base that injects its members once a context becomes available.
 */
public abstract class InjectableActivity extends ThemeSettingsActivity implements GeneratedComponentManager {

  // Fields
  public volatile ActivityComponentManager componentManager;
  public SavedStateHandleHolder component;
  public final Object lock = new Object();
  public boolean injected = false;

  public InjectableActivity() { registerInjectListener(); }

  public final void registerInjectListener() { addOnContextAvailableListener(new OnContextAvailableListener() { @Override public void onContextAvailable(Context context) { inject(); } }); }
  /**
   * Instantiates componentManager if it hasn't been yet.
   *
   * @return the componentManager.
   */
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking
    if (this.componentManager == null) {
      synchronized (this.lock) {
        if (this.componentManager == null) {
          this.componentManager = this.createComponentManager();
        }
      }
    }
    return this.componentManager;
  }
  /**
   * Creates the component manager.
   * <p>
   * Override to provide an alternate component manager
   *
   * @return the componentManager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Passes the creation extras to the component holder when the application provides components.
   */
  public final void injectIfNeeded() {
    if (getApplication() instanceof GeneratedComponentManager) {
      component = getComponentManager().getSavedStateHandleHolder();
      if (component.isInvalid()) { component.setExtras(getDefaultViewModelCreationExtras()); }
    }
  }

  /**
   * Injects the activity's members once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((InjectListener)generatedComponent()).onInject((VirtualRequestActivity)UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.injectIfNeeded();
  }
  @Override
  public void onDestroy () {
    super.onDestroy();
    if (component != null) { component.clear(); }
  }
  /**
   * Returns the component generated for this activity.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
  /**
   * Wraps the default view model factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() { return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory()); }
}
