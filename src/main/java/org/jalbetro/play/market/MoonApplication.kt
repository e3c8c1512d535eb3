package org.jalbetro.play.market

import app.di2.BaseInjectApplication
import app.startup.AppStartup
import dagger.Lazy

/**
 * The application (manifest android:name). BaseInjectApplication builds the DI graph and injects
 * [moonWorker] before this onCreate body runs; its base MainApplication has already loaded the
 * engine plug-in in attachBaseContext. Getting the AppStartup sets up the start-up singletons, and
 * start2 starts the workers; the splash later runs AppStartup.executeTask.
 */
class MoonApplication : BaseInjectApplication() {

    @JvmField
    var moonWorker: Lazy<AppStartup>? = null

    override fun onCreate() {
        super.onCreate()
        moonWorker!!.get().start2()
    }
}
