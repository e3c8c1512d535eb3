package app.di2;

import appmodule.AppModule;

import org.jalbetro.play.market.MoonApplication;

import worker.MoonWorker;

/**
 * The stored module is not read by the static injector below.
 */
public final class MoonApplicationMembersInjector {

    public final AppModule module;

    public MoonApplicationMembersInjector(AppModule module) {
        this.module = module;
    }

    /**
     * Assigns the field directly with no null check.
     */
    public static void injectMoonWorker(MoonApplication instance, MoonWorker moonWorker) {
        instance.moonWorker = moonWorker;
    }
}
