/*
 * Holds a provider for a component and offers a static hook that writes a Dispatcher into a
 * CompatShortcutPrepareActivity's analyticsHelper field.
 */
package activities;

import dagger.internal.Provider;
import app.analytics.Dispatcher;

import org.jalbetro.play.product.ma.CompatShortcutPrepareActivity;

public final class ActivityComponentHolder {
    public final Provider component;

    public static void injectComponent(CompatShortcutPrepareActivity activity, Dispatcher dispatcher) {
        activity.analyticsHelper = dispatcher;
    }

    public ActivityComponentHolder(Provider component) {
        this.component = component;
    }
}
