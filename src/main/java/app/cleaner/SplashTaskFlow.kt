package app.cleaner

import app.analytics.Dispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.x0_2
import mk.l_2

interface SplashTaskFlow {
    fun getStatusFlow(): x0_2<*>
    fun getProgressFlow(): x0_2<*>
    fun isReady(): Boolean
    fun reset()
    suspend fun runTask()

    companion object SplashTaskFactory {
        // Throws IllegalStateException when SplashTaskFlowImpl.getInstance() returns null, so call
        // it only after an instance exists.
        fun create(): SplashTaskFlow {
            return SplashTaskFlowImpl.getInstance() ?: throw IllegalStateException("Failed to create instance of SplashTaskFlow.")
        }

        fun configure(
            analyticsHelper: Dispatcher,
            dispatcher: CoroutineDispatcher,
            taskExecutor: l_2<*, *>
        ) {
            SplashTaskFlowImpl.initialize(analyticsHelper, dispatcher, taskExecutor)
        }
    }
}
