/*
 * Declares a splash-time task contract that exposes a boolean status and an integer progress as
 * StateFlows. Its companion configures and fetches the shared SplashTaskFlowImpl instance.
 */
package app.cleaner

import app.analytics.Dispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow

interface SplashTaskFlow {
    fun getStatusFlow(): StateFlow<Boolean>
    fun getProgressFlow(): StateFlow<Int>
    fun isReady(): Boolean
    fun reset()
    suspend fun runTask()

    companion object factory {
        fun create(): SplashTaskFlow {
            // Throws IllegalStateException rather than returning null when
            // SplashTaskFlowImpl.getInstance() yields no instance.
            return SplashTaskFlowImpl.getInstance() ?: throw IllegalStateException("Failed to create instance of SplashTaskFlow.")
        }

        fun init(
            analyticsHelper: Dispatcher,
            dispatcher: CoroutineDispatcher,
            taskExecutor: suspend () -> Unit
        ) {
            SplashTaskFlowImpl.initialize(analyticsHelper, dispatcher, taskExecutor)
        }
    }
}
