package injection;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.settings.ThemeSettingsActivity;

import org.jalbetro.play.engine.sdk.virtual.VirtualRequestActivity;

/**
 * Activity base that injects its members once a context becomes available.
 */
public abstract class InjectableActivity extends ThemeSettingsActivity implements bk.b_2 {

  // Fields
  public volatile zj.a_2 componentManager;
  public zj.g_2 component;
  public final Object lock = new Object();
  public boolean injected = false;

  public InjectableActivity() { registerInjectListener(); }

  public final void registerInjectListener() { addListener(new d.b_2() { @Override public void a(Context context) { inject(); } }); }
  /**
   * Instantiates componentManager if it hasn't been yet.
   *
   * @return the componentManager.
   */
  public final zj.a_2 getComponentManager() {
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
  public zj.a_2 createComponentManager() {
    return new zj.a_2(this);
  }

  /**
   * Passes the creation extras to the component holder when the application provides components.
   */
  public final void injectIfNeeded() {
    if (getApplication() instanceof bk.b_2) {
      component = getComponentManager().b();
      if (component.b()) { component.c(getCreationExtras()); }
    }
  }

  /**
   * Injects the activity's members once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((InjectListener)q()).onInject((VirtualRequestActivity)bk.d_2.a(this));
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
    if (component != null) { component.a(); }
  }
  /**
   * Returns the component generated for this activity.
   */
  @Override
  public final Object q() {
    return getComponentManager().q();
  }
  /**
   * Wraps the default view model factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() { return yj.a_2.a(this, super.getDefaultViewModelProviderFactory()); }
}
