package memory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import org.jalbetro.play.product.ma.ui.page.router.memory.MemoryInfoFragment;

public abstract class MemoryInfoFragmentBase extends h7.o_2 implements bk.b_2 {

  // Fields
  public ContextWrapper componentContext;
  public volatile zj.f_2 componentManager;
  public final Object lock = new Object();
  public boolean contextInitialized;
  public boolean injected = false;

  private void initComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = zj.f_2.b(super.z(), this);
      this.contextInitialized = vj.a_2.a(super.z());
    }
  }

  /**
   * Wraps the default view model factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() { return yj.a_2.b(this, super.getDefaultViewModelProviderFactory()); }

  @Override
  public void u0(Activity theActivity) {
    super.u0(theActivity);
    bk.c_2.c(this.componentContext == null || zj.f_2.d(this.componentContext) == theActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initComponentContext();
    this.inject();
  }
  @Override
  public void v0(Context context) {
    super.v0(context);
    this.initComponentContext();
    this.inject();
  }
  @Override
  public Context z() {
    if (super.z() == null && !this.contextInitialized) {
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
  public final Object q() {
    return this.getComponentManager().q();
  }
  /**
   * Instantiates componentManager if it hasn't been yet.
   *
   * @return the componentManager.
   */
  public final zj.f_2 getComponentManager() {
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
  public zj.f_2 createComponentManager() {
    return new zj.f_2(this);
  }
  /**
   * Injects the fragment's members once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((MemoryInfoFragmentInjectListener)q()).onInject((MemoryInfoFragment)bk.d_2.a(this));
    }
  }
  @Override
  public LayoutInflater H0(Bundle savedInstanceState) {
    // Clone the inflater so that it inflates with the component context.
    LayoutInflater layoutInflater = super.H0(savedInstanceState);
    return layoutInflater.cloneInContext(zj.f_2.c(layoutInflater, this));
  }
}
