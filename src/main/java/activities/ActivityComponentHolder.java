package activities;

import app.analytics.Dispatcher;

import org.jalbetro.play.product.ma.CompatShortcutPrepareActivity;

public final class ActivityComponentHolder {
    public final ck.d_2 component;

    /**
     * Stores the dispatcher on the activity as given, with no null check.
     */
    public static void injectComponent(CompatShortcutPrepareActivity activity, Dispatcher dispatcher) {
        activity.analyticsHelper = dispatcher;
    }

    /**
     * The component is fixed at construction and never replaced.
     */
    public ActivityComponentHolder(ck.d_2 component) {
        this.component = component;
    }
}
