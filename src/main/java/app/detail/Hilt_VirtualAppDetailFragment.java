/*
 * Base fragment that wires Hilt injection into the fragment lifecycle. Each onAttach overload
 * first creates a context wrapper bound to this fragment and then injects members once. getContext
 * and onGetLayoutInflater hand out that wrapper, so views and lookups see the fragment's
 * component. The component manager is created lazily under componentLock and shared by
 * generatedComponent and inject.
 */
package app.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.hilt.FragmentComponentManager;
import fragment.flags.FragmentContextFix;
import viewmodel.factory.ViewModelFactories;

import org.jalbetro.play.product.ma.ui.page.router.appDetail.VirtualAppDetailFragment;

public abstract class Hilt_VirtualAppDetailFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean disableGetContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside it keeps two threads from building separate managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable factory for the manager, reached at most once per fragment through
     * componentManager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // The injected flag makes repeated attaches inject only once; the cast requires this
        // object to be a VirtualAppDetailFragment.
        if (!this.injected) {
            this.injected = true;
            ((VirtualAppDetailFragment_GeneratedInjector) generatedComponent()).injectFragment((VirtualAppDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrapOwnerFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext = true;
        // A wrapper kept from an earlier attach must unwrap to the same activity; attaching to a
        // different one fails checkState, because the wrapper would still point at the old
        // context.
        if (this.componentContext != null && FragmentComponentManager.unwrapContext(this.componentContext) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into the wrapper gives inflated views the Hilt-aware context
        // instead of the plain one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // When the fix is disabled, the wrapper is still returned after super.getContext() becomes
        // null. Otherwise this returns null once the fragment is detached.
        if (super.getContext() != null || this.disableGetContext) {
            initializeComponentContext();
            return this.componentContext;
        }
        return null;
    }

    private void initializeComponentContext() {
        // Created only once, so both the wrapper and disableGetContext reflect the context seen at
        // the first attach.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentContextFix.isContextFixDisabled(super.getContext());
        }
    }
}
