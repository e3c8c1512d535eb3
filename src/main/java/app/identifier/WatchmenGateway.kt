package app.identifier

import app.cleaner.IdfFlowProvider
import app.state.LoadState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow

class WatchmenGateway(
    private val watchmen: IdentifierWatcher
) : IdfFlowProvider {

    /**
     * getInstance returns null until initialize runs. Later initialize calls keep the first
     * instance and ignore their dispatcher.
     */
    companion object Factory {
        @Volatile
        private var instance: WatchmenGateway? = null

        fun getInstance() = instance


        @Synchronized
        fun initialize(dispatcher: CoroutineDispatcher) {
            val c = getInstance()
            if (c == null) {
                val watchmen = IdentifierWatcher(dispatcher = dispatcher)
                instance = WatchmenGateway(watchmen)
            }
        }
    }

    /**
     * clear starts the watcher rather than removing entries.
     */
    override fun clear() {
        watchmen.start()
    }

    override fun delete(identifier: String) {
        watchmen.remove(identifier)
    }

    override fun put(identifier: String, data: LoadState<*>) {
        watchmen.send(identifier, data)
    }

    override fun observe(identifier: String): StateFlow<IdentifierData> {
        return watchmen.observeIdentifier(identifier)
    }

}
