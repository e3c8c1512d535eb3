/*
 * Attaches a Hilt component to a fragment: either onAttach overload wraps the host context once,
 * then runs injection at most once by casting the lazily built component to
 * BuyVipFragmentInjector. getContext and onGetLayoutInflater hand out the wrapped context, and the
 * view model factory comes from Hilt's fragment factories layered over the default one.
 */
package app.buyvip;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.fragment.app.Fragment;

import org.jalbetro.play.product.ma.ui.page.router.buyVip.BuyVipFragment;

import app.hilt.FragmentComponentManager;

/**
 * Fragment base that sets up the component context and injects {@link BuyVipFragment}.
 */
public abstract class BuyVipHiltFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public final Object componentManagerLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContext;
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching is accepted only for the same activity that the stored wrapper unwraps to;
        // a different one fails here before the wrapper or injection are touched.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the context-fix flag; later calls reuse
        // both.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* hiltFragment = */this);
            disableGetContext = fragment.flags.FragmentContextFix.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while super.getContext() is null, unless disableGetContext was set, in
        // which case the stored or newly built wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context so inflated views get the component context
        // rather than the plain host one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Lazily created under a lock, double-checked.
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        // Both onAttach overloads call inject, so this flag limits injection to one run per
        // instance; it is set before the call, so a failed injection is not retried.
        if (!injected) {
            injected = true;
            ((BuyVipFragmentInjector) generatedComponent()).injectBuyVipFragment(
                    (BuyVipFragment) UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                /* owner = */
                this,
                /* parent = */
                super.getDefaultViewModelProviderFactory());
    }



}
