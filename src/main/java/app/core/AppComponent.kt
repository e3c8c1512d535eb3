package app.core

/**
 * The app's services set up after the splash (app.systemapp.AppInitializer); AppStartup.start2
 * calls start. The DI graph hands it to AppStartup as its productWorker.
 */
interface AppComponent {
    fun start()
}
