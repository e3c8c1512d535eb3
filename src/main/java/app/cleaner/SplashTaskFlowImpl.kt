package app.cleaner

import app.analytics.Dispatcher
import app.analytics.logError
import app.analytics.logInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Runs the splash's start-up task (AppStartup.executeTask) once and publishes its progress (0..100)
 * and whether it is done. A task that throws is logged and still counts as done, so the splash
 * never hangs. reset(), which a splash calls as it hands off, clears the progress; the status stays
 * done for the process, since the pages that watch it (observeConnectionRestart) restart the app
 * from the launcher whenever it is false.
 */
class SplashTaskFlowImpl(
    private val analyticsHelper: Dispatcher,
    private val dispatcher: CoroutineDispatcher,
    private val task: suspend () -> Unit
) : SplashTaskFlow {

    private val status = MutableStateFlow(false)
    private val progress = MutableStateFlow(0)
    private val mutex = Mutex()

    override fun getStatusFlow(): StateFlow<Boolean> = status

    override fun getProgressFlow(): StateFlow<Int> = progress

    override fun isReady(): Boolean = status.value

    override fun reset() {
        progress.value = 0
    }

    override suspend fun runTask() {
        mutex.withLock {
            if (status.value) return
            progress.value = 10
            try {
                withContext(dispatcher) { task() }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                analyticsHelper.logError(TAG, "start-up task failed: $e")
            }
            progress.value = 100
            status.value = true
            analyticsHelper.logInfo(TAG, "start-up task done")
        }
    }

    companion object {
        private const val TAG = "SplashTask"

        @Volatile
        private var instance: SplashTaskFlow? = null

        @JvmStatic
        fun getInstance(): SplashTaskFlow? = instance

        /** Only the first call creates the instance. */
        @JvmStatic
        @Synchronized
        fun initialize(analyticsHelper: Dispatcher, dispatcher: CoroutineDispatcher, task: suspend () -> Unit) {
            if (instance == null) {
                instance = SplashTaskFlowImpl(analyticsHelper, dispatcher, task)
            }
        }
    }
}
