/*
 * Adds injection to FileTranListToSendFragment. On attach it builds a context wrapper and then
 * injects once. Unlike its sibling bases, it casts the component to FileTranFragmentEntryPoint and
 * calls injectFileTranListToSend. The manager is created lazily under a lock. getContext, the
 * layout inflater and the ViewModel factory all supply wrapped or injection-aware instances.
 */
package app.filetransfer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.fragment.app.Fragment;

import org.jalbetro.play.product.ma.ui.page.router.fileTransfer.FileTranListToSendFragment;

import app.hilt.FragmentComponentManager;

public abstract class FileTranListToSendFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Null until the first initContext; afterwards every getContext call that gets past the null
     * check returns it.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContext;
    /**
     * Volatile for the double-checked creation in getComponentManager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped to true before the inject call in injectOnce.
     */
    public boolean injected = false;

    /**
     * Runs once. Later calls keep the first wrapper and the first disableGetContext.
     */
    private void initContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = fragment.flags.FragmentContextFix.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so that views inflated by this fragment get the wrapper in place
        // of the plain context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check inside the lock keeps racing callers from building two
                // managers.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * getComponentManager invokes this at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectOnce() {
        if (!this.injected) {
            // Marking before injecting means that a repeated onAttach leaves the fields from the
            // first injection in place.
            this.injected = true;
            ((FileTranFragmentEntryPoint) generatedComponent()).injectFileTranListToSend((FileTranListToSendFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created on the first call here, which injectOnce triggers during attach.
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory goes to Hilt's DefaultViewModelFactories, and its result is used
        // for ViewModel lookups.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initContext so that a wrapper from a prior attach is checked against
        // this activity; checkState throws IllegalStateException on a mismatch.
        ContextWrapper contextWrapper = this.componentContext;
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

    /**
     * This overload skips the same-activity check; otherwise its order matches: wrapper first,
     * then injection.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Returns null while not attached, unless the fix is disabled. Otherwise it builds and
        // returns the wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initContext();
        return this.componentContext;
    }
}
