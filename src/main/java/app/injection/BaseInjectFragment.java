package app.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import fragment.flags.FragmentContextFix;

import org.jalbetro.play.product.ma.ui.page.privateSpace.PrivateSpaceMainFragment;

import app.hilt.FragmentComponentManager;

public abstract class BaseInjectFragment extends Fragment implements GeneratedComponentManager {
  // A fragment can be associated with many activity instances over its lifespan;
  // this tracks the most recently used context.
  public ContextWrapper componentContext;

  // Lazily initialized in getComponentManager() and never modified after that.
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  /**
   * This is set in {@link #inject()} and tells whether injection has already occurred.
   */
  public boolean injected = false;

  public boolean disableGetContext;

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflaters handed out use the context from f_2.c instead of the original.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Uses double-check lock to make sure the component manager is created only when needed.
  public final FragmentComponentManager getComponentManager() {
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
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void ensureContext() {
    // The wrapper is built only once. The attach check in u0 compares later activities against
    // this first wrapper.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records the check on the raw context at the moment the wrapper is built.
      disableGetContext = FragmentContextFix.isContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so the second attach path, or a reentrant call, does
      // nothing.
      injected = true;
      ((FragmentInjector) generatedComponent())
          .injectFragment((PrivateSpaceMainFragment) UnsafeCasts.unsafeCast(this));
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
   * Returns the default factory wrapped for this fragment.
   */
  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @SuppressWarnings("deprecation")
  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);

    // The stored context must belong to the same activity on every attach.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.unwrapContext(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    ensureContext();

    inject();
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);

    ensureContext();

    // Both u0 and v0 call inject(), but only the first call injects.
    inject();
  }

  @CallSuper
  @SuppressWarnings("JavadocLink")
  @Nullable
  @Override
  public Context getContext() {
    // With the fix disabled, the stored wrapper is still returned after super.getContext() becomes
    // null.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureContext();
    return componentContext;
  }
}
