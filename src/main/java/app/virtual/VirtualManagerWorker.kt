package app.virtual

import android.content.Context
import app.analytics.Dispatcher
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Controls the behavior of the virtual app manager system.
 *
 * Implementation is provided by [VirtualManagerWorkerImpl].
 */
interface VirtualManagerWorker {

    /**
     * Initializes the app and starts the event watchers.
     */
    fun start()

    companion object {
        /**
         * Retrieves the singleton instance of [VirtualManagerWorker].
         *
         * @throws IllegalStateException if not yet initialized via [init].
         */
        fun instance(): VirtualManagerWorker {
            // error throws IllegalStateException when init has not run yet.
            return VirtualManagerWorkerImpl.instance
                ?: error("Failed to create instance of VirtualManagerWorker.")
        }

        /**
         * Initializes the global [VirtualManagerWorker] instance if it does not exist yet.
         */
        fun init(
            appContext: Context,
            ioDispatcher: CoroutineDispatcher,
            analyticsHelper: Dispatcher
        ) {
            // Later calls keep the first instance and ignore their arguments.
            VirtualManagerWorkerImpl.initialize(appContext, ioDispatcher, analyticsHelper)
        }
    }
}
