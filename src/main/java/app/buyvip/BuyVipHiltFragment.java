package app.buyvip;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.i1_2;

import bk.b_2;
import bk.c_2;
import bk.d_2;

import h7.o_2;

import org.jalbetro.play.product.ma.ui.page.router.buyVip.BuyVipFragment;

import app.hilt.f_2;

/**
 * Fragment base that sets up the component context and injects {@link BuyVipFragment}.
 */
public abstract class BuyVipHiltFragment extends o_2 implements b_2 {
    public ContextWrapper componentContext;
    public final Object componentManagerLock = new Object();
    public volatile f_2 componentManager;
    public boolean disableGetContext;
    public boolean injected = false;

    /**
     * The check passes only on the first attach or when componentContext maps back to this same
     * activity, as the message explains.
     */
    @Override
    public void u0(Activity activity) {
        super.u0(activity);
        c_2.c(
                componentContext == null
                        || f_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // The context is set up before inject on both attach paths; inject itself runs at most
        // once.
        initializeComponentContext();
        inject();
    }

    @Override
    public void v0(Context context) {
        super.v0(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Created only once; later attaches keep the first wrapper.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.z(), /* hiltFragment = */this);
            disableGetContext = vj.a_2.a(super.z());
        }
    }

    /**
     * Returns null only when the base context is null and disableGetContext is false; otherwise it
     * makes sure the wrapper exists first.
     */
    @Override
    public Context z() {
        if (super.z() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater H0(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.H0(savedInstanceState);
        // The inflater is cloned around a context from f_2.c, so views inflated here use that
        // context.
        return layoutInflater.cloneInContext(f_2.c(layoutInflater, this));
    }

    @Override
    public final Object q() {
        return getComponentManager().q();
    }

    /**
     * Overridable factory; getComponentManager calls it at most once.
     */
    public f_2 createComponentManager() {
        return new f_2(this);
    }

    // Lazily created under a lock, double-checked.
    public final f_2 getComponentManager() {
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
        // The flag is set before the call, so a failing injection is not retried.
        if (!injected) {
            // q() must return a BuyVipFragmentInjector, or the cast throws ClassCastException.
            injected = true;
            ((BuyVipFragmentInjector) q()).injectBuyVipFragment(
                    (BuyVipFragment) d_2.a(this)
            );
        }
    }

    @Override
    public i1_2.c_2 r() {
        return yj.a_2.b(
                /* owner = */
                this,
                /* parent = */
                super.r());
    }



}
