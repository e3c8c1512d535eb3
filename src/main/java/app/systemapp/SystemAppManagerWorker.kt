/*
 * Public face of the system app change watcher: the companion hands creation and lookup to
 * SystemAppManagerWorkerImpl, and getInstance() throws IllegalStateException until init() has run.
 */
package app.systemapp

import android.content.Context
import app.analytics.Dispatcher
import kotlinx.coroutines.CoroutineDispatcher

interface SystemAppManagerWorker {

    companion object {
        fun getInstance() = SystemAppManagerWorkerImpl.getInstance() ?: throw IllegalStateException("Failed to create instance of SystemAppManagerWorker.")

        fun init(appContext: Context, ioDispatcher: CoroutineDispatcher, analyticsHelper: Dispatcher) {
            SystemAppManagerWorkerImpl.init(appContext, ioDispatcher, analyticsHelper)
        }
    }

    fun start()

}
