package app.apps;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import fragment.flags.FragmentContextFix;

import androidx.fragment.app.Fragment;

import app.hilt.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import org.jalbetro.play.product.ma.ui.page.router.apps.AppsFragment;

import viewmodel.factory.ViewModelFactories;

/** Base class for fragments that can be injected. Subclasses may override {@link #inject}. */
public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Volatile so the double-checked lock in getComponentManager hands other threads a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Runs only while componentContext is null, so the wrapper and the fix flag are set once, from
   * the same base context.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContext = FragmentContextFix.isContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context so views inflated here see the component
    // context, not the bare one.
    return localInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /**
   * The unsynchronized read keeps the common path lock-free; the second check under the lock stops
   * two threads each creating a manager.
   */
  public final FragmentComponentManager getComponentManager() {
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
   * Creates a new component manager. This method will only be called once. Subclasses may
   * override this method to provide custom component managers.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public ContextWrapper componentContext;

  public boolean disableContext;

  /** Injects the fragment the first time it is attached. */
  public void inject() {
    // The flag makes injection happen once even though both onAttach overloads call inject.
    if (!injected) {
      injected = true;
      ((AppsFragmentInjector) generatedComponent())
              .injectApps((AppsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.wrapOwnerFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Once a component context exists, attaching to a different activity fails here, since the
    // wrapper still points at the first one.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.unwrapContext(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null while there is no base context unless the fix flag is set; otherwise the
    // wrapped context is created on demand.
    if (super.getContext() == null && !disableContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
}
