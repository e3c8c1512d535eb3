package app.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.i1_2;

import h7.o_2;

import org.jalbetro.play.product.ma.ui.page.privateSpace.PrivateSpaceMainFragment;

import app.hilt.f_2;

public abstract class BaseInjectFragment extends o_2 implements bk.b_2 {
  // A fragment can be associated with many activity instances over its lifespan;
  // this tracks the most recently used context.
  public ContextWrapper componentContext;

  // Lazily initialized in getComponentManager() and never modified after that.
  public volatile f_2 fragmentComponentManager;

  public final Object componentLock = new Object();

  /**
   * This is set in {@link #inject()} and tells whether injection has already occurred.
   */
  public boolean injected = false;

  public boolean contextChecked;

  @NonNull
  @Override
  public LayoutInflater H0(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.H0(savedInstanceState);
    // Inflaters handed out use the context from f_2.c instead of the original.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  // Uses double-check lock to make sure the component manager is created only when needed.
  public final f_2 getComponentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  /**
   * Creates the component manager.
   */
  public f_2 createComponentManager() {
    return new f_2(this);
  }

  public final void ensureContext() {
    // The wrapper is built only once. The attach check in u0 compares later activities against
    // this first wrapper.
    if (componentContext == null) {
      componentContext =
          f_2.b(super.z(), this);
      // Records the check on the raw context at the moment the wrapper is built.
      contextChecked = vj.a_2.a(super.z());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so the second attach path, or a reentrant call, does
      // nothing.
      injected = true;
      ((FragmentInjector) q())
          .injectFragment((PrivateSpaceMainFragment) bk.d_2.a(this));
    }
  }

  /**
   * Returns the generated component.
   */
  @Override
  public final Object q() {
    return getComponentManager().q();
  }

  /**
   * Returns the default factory wrapped for this fragment.
   */
  @NonNull
  @Override
  public i1_2.c_2 r() {
    return yj.a_2.b(this, super.r());
  }

  @SuppressWarnings("deprecation")
  @CallSuper
  @Override
  public void u0(@NonNull Activity activity) {
    super.u0(activity);

    // The stored context must belong to the same activity on every attach.
    bk.c_2.c(componentContext == null
            || f_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    ensureContext();

    inject();
  }

  @CallSuper
  @Override
  public void v0(@NonNull Context context) {
    super.v0(context);

    ensureContext();

    // Both u0 and v0 call inject(), but only the first call injects.
    inject();
  }

  @CallSuper
  @SuppressWarnings("JavadocLink")
  @Nullable
  @Override
  public Context z() {
    // contextChecked being true means ensureContext already ran. So the stored wrapper is still
    // returned after super.z() becomes null.
    if (super.z() == null && !contextChecked) {
      return null;
    }
    ensureContext();
    return componentContext;
  }
}
