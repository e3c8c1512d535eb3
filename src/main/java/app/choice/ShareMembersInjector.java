package app.choice;

import app.analytics.Dispatcher;

import dagger.Lazy;

import org.jalbetro.play.product.ma.ui.page.choice.VShareActivity;

/**
 * Members injector of VShareActivity: the lazy ShareRepo and the analytics dispatcher.
 */
public final class ShareMembersInjector {

    private ShareMembersInjector() {
    }

    public static void injectHelper(VShareActivity instance, Lazy<ShareRepo> shareRepo) {
        instance.shareRepo = shareRepo;
    }

    public static void injectAnalytics(VShareActivity instance, Dispatcher analytics) {
        instance.analyticsHelper = analytics;
    }
}
