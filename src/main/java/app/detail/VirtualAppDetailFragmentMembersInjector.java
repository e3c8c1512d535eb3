/*
 * Static setters place a Dispatcher into analyticsHelper and a Lazy repository into
 * virtualAppDetailRepo on a VirtualAppDetailFragment. The constructor keeps its two providers in
 * sharedFactory and legacyFactory.
 */
package app.detail;

import app.analytics.Dispatcher;
import dagger.Lazy;
import javax.inject.Provider;

import org.jalbetro.play.product.ma.ui.page.router.appDetail.VirtualAppDetailFragment;

public final class VirtualAppDetailFragmentMembersInjector {
    public final Provider sharedFactory;
    public final Provider legacyFactory;

    public VirtualAppDetailFragmentMembersInjector(Provider provider, Provider provider2) {
        this.sharedFactory = provider;
        this.legacyFactory = provider2;
    }

    public static void injectCallbacks(VirtualAppDetailFragment fragment, Dispatcher analyticsHelper) {
        fragment.analyticsHelper = analyticsHelper;
    }

    /**
     * Stores the Lazy wrapper itself, so the repository is not obtained here.
     */
    public static void injectConfig(VirtualAppDetailFragment virtualAppDetailFragment, Lazy virtualAppDetailRepository) {
        virtualAppDetailFragment.virtualAppDetailRepo = virtualAppDetailRepository;
    }
}
