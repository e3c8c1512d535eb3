package app.core

/**
 * The start-up work the splash waits for (app.systemapp.AppStartWorker); AppStartup.executeTask
 * runs it after the engine is initialised.
 */
interface StartupTask {
    suspend fun execute()
}
