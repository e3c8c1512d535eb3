package app.di2;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import org.jalbetro.play.market.MoonApplication;

import app.startup.AppStartup;

import dagger.Lazy;

/**
 * The stored module is not read by the static injector below.
 */
public final class MoonApplicationMembersInjector {

    public final ApplicationContextModule module;

    public MoonApplicationMembersInjector(ApplicationContextModule module) {
        this.module = module;
    }

    /**
     * Assigns the field directly with no null check.
     */
    public static void injectMoonWorker(MoonApplication instance, Lazy<AppStartup> moonWorker) {
        instance.moonWorker = moonWorker;
    }
}
