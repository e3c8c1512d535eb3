package app.filetransfer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.i1_2;

import bk.b_2;
import bk.d_2;

import h7.o_2;

import org.jalbetro.play.product.ma.ui.page.router.fileTransfer.FileTranMainFragment;

import app.hilt.f_2;

/**
 * Builds the wrapped context and component manager lazily and injects once on attach.
 */
public abstract class FileTranMainFragmentBase extends o_2 implements b_2{
    public ContextWrapper componentContext;
    public boolean contextCreated;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Runs once. Later calls keep the first wrapper and the first contextCreated.
     */
    private void initContext() {
        if (this.componentContext == null) {
            this.componentContext = f_2.b(super.z(), this);
            this.contextCreated = vj.a_2.a(super.z());
        }
    }

    @Override
    public LayoutInflater H0(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.H0(bundle);
        // The inflater is cloned onto the wrapped context, so inflated views see it.
        return onGetLayoutInflater.cloneInContext(f_2.c(onGetLayoutInflater, this));
    }

    public final f_2 getComponentManager() {
        // Double-checked locking. The volatile field makes a fully built manager visible to other
        // threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    public void injectOnce() {
        if (!this.injected) {
            // Set before injecting, so a nested call cannot inject twice.
            this.injected = true;
            ((FileTranMainFragmentEntryPoint) q()).inject((FileTranMainFragment) d_2.a(this));
        }
    }

    @Override
    public final Object q() {
        return getComponentManager().q();
    }

    @Override
    public i1_2.c_2 r() {
        return yj.a_2.b(this, super.r());
    }

    @Override
    public void u0(Activity activity) {
        // A second attach must bring the same activity as the stored wrapper, or the check fails.
        super.u0(activity);
        ContextWrapper contextWrapper = this.componentContext;
        bk.c_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

    @Override
    public void v0(Context context) {
        super.v0(context);
        initContext();
        injectOnce();
    }

    @Override
    public Context z() {
        // Returns null only before any context exists. Otherwise it builds and returns the
        // wrapper.
        if (super.z() == null && !this.contextCreated) {
            return null;
        }
        initContext();
        return this.componentContext;
    }
}
