package app.di2;

import org.jalbetro.play.market.LauncherActivity;

/**
 * BaseInjectActivity.inject casts the activity's component to this type. FullComponentBase
 * implements it.
 */
public interface LauncherActivityInjector {
    void injectLauncherActivity(LauncherActivity launcherActivity);
}
