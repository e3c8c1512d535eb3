package app.injection;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.i1_2;

import org.jalbetro.play.product.ma.ui.page.privateSpace.PrivateSpaceActivity;

import app.settings.ThemeSettingsActivity;

import app.hilt.g_2;

public abstract class BaseInjectActivity extends ThemeSettingsActivity implements bk.b_2 {
  // Lazily initialized in getComponentManager() and never modified after that.
  public volatile zj.a_2 componentManager;

  public final Object componentLock = new Object();

  public g_2 viewComponentManager;

  /**
   * This is set in {@link #inject()} and tells whether injection has already occurred.
   */
  public boolean injected = false;

  public BaseInjectActivity() {
    // Registered in the constructor so the listener exists before any context callback can fire.
    addInjectionListener();
  }

  private void addInjectionListener() {
    // Injects as soon as a context is available.
    Y(
        new d.b_2() {
          @Override
          public void a(Context context) {
            inject();
          }
        });
  }

  private void injectIfNeeded() {
    // The view component manager is set only here, and only when the application implements
    // bk.b_2. Otherwise it stays null, which onDestroy checks for.
    if (getApplication() instanceof bk.b_2) {
      viewComponentManager = getComponentManager().b();
      if (viewComponentManager.b()) {
        viewComponentManager.c(s());
      }
    }
  }

  // Uses double-check lock to make sure the component manager is created only when needed.
  public final zj.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Second check inside the lock stops two threads that both saw null from each creating a
        // manager.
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
  public zj.a_2 createComponentManager() {
    return new zj.a_2(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a reentrant call does nothing. It also stays true if
      // injection throws.
      injected = true;
      ((ActivityInjector) q()).injectActivity((PrivateSpaceActivity) bk.d_2.a(this));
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
    // Null when onCreate never ran or the application is not a bk.b_2.
    if (viewComponentManager != null) {
      viewComponentManager.a();
    }
  }

  /**
   * Returns the generated component.
   */
  @Override
  public final Object q() {
    // Delegates, so the first call also creates the component manager.
    return getComponentManager().q();
  }

  /**
   * Returns the default factory wrapped for this activity.
   */
  @NonNull
  @Override
  public i1_2.c_2 r() {
    return yj.a_2.a(this, super.r());
  }
}
