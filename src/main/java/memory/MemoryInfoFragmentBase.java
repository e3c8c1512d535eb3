/*
 * Fragment base that wraps its host context, creates a component manager on first use and injects
 * the fragment's members once. Each onAttach overload builds the wrapper and then calls inject,
 * which casts the generated component to MemoryInfoFragmentInjectListener and passes this fragment
 * as a MemoryInfoFragment. getContext and onGetLayoutInflater hand out the wrapped context, so
 * views inflated here see it rather than the bare host context.
 */
package memory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import app.hilt.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import fragment.flags.FragmentContextFix;
import viewmodel.factory.ViewModelFactories;

import org.jalbetro.play.product.ma.ui.page.router.memory.MemoryInfoFragment;

public abstract class MemoryInfoFragmentBase extends Fragment implements GeneratedComponentManager {

  // Fields
  public ContextWrapper componentContext;
  public volatile FragmentComponentManager componentManager;
  public final Object lock = new Object();
  public boolean disableGetContext;
  public boolean injected = false;

  private void initComponentContext() {
    // The wrapper is built only once, and later attaches keep the first one, which the state check
    // in onAttach(Activity) relies on.
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContext = FragmentContextFix.isContextFixDisabled(super.getContext());
    }
  }

  /**
   * Wraps the default view model factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() { return ViewModelFactories.wrapOwnerFactory(this, super.getDefaultViewModelProviderFactory()); }

  @Override
  public void onAttach(Activity theActivity) {
    super.onAttach(theActivity);
    // Passes on the first attach or when the existing wrapper unwraps to the same activity;
    // attaching to a different activity fails with this message.
    Preconditions.checkState(this.componentContext == null || FragmentComponentManager.unwrapContext(this.componentContext) == theActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initComponentContext();
    this.inject();
  }
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.initComponentContext();
    this.inject();
  }
  @Override
  public Context getContext() {
    // Without a host context this returns null, unless disableGetContext was set, in which case
    // the wrapper is built and returned anyway.
    if (super.getContext() == null && !this.disableGetContext) {
      return null;
    } else {
      this.initComponentContext();
      return this.componentContext;
    }
  }
  /**
   * Returns the component generated for this fragment.
   */
  @Override
  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }
  /**
   * Instantiates componentManager if it hasn't been yet.
   *
   * @return the componentManager.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking
    if (this.componentManager == null) {
      // The volatile field plus the second null check under the lock keep two threads from each
      // creating a manager.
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
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  /**
   * Injects the fragment's members once.
   */
  public void inject() {
    if (!injected) {
      // Both onAttach overloads call inject, and the flag is set before the callback, so only the
      // first call injects.
      injected = true;
      ((MemoryInfoFragmentInjectListener)generatedComponent()).onInject((MemoryInfoFragment)UnsafeCasts.unsafeCast(this));
    }
  }
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clone the inflater so that it inflates with the component context.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning leaves the parent inflater as it is, while views inflated through the clone get the
    // wrapped context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
