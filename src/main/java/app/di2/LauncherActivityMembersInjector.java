package app.di2;

import app.analytics.Dispatcher;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import org.jalbetro.play.market.LauncherActivity;

/**
 * The stored module is not read by the static injector below.
 */
public final class LauncherActivityMembersInjector {

    public final ApplicationContextModule module;

    public LauncherActivityMembersInjector(ApplicationContextModule module) {
        this.module = module;
    }

    /**
     * Assigns the field directly with no null check, so a null dispatcher replaces any earlier
     * value.
     */
    public static void injectAnalyticsHelper(LauncherActivity instance, Dispatcher dispatcher) {
        instance.analyticsHelper = dispatcher;
    }
}
