package app.choice;

import app.analytics.Dispatcher;

import org.jalbetro.play.product.ma.ui.page.choice.VChoiceActivity;

/**
 * Members injector of VChoiceActivity: the activity component hands it the analytics dispatcher.
 */
public final class ChoiceMembersInjector {

    private ChoiceMembersInjector() {
    }

    public static void injectAnalytics(VChoiceActivity instance, Dispatcher analytics) {
        instance.analyticsHelper = analytics;
    }
}
