/*
 * Routes load results, keyed by identifier string, to one read-only StateFlow per identifier.
 * `send` emits onto a shared flow from the class's own scope. A single collector, started by
 * `start` or `observeIdentifier`, looks up the identifier's holder and overwrites its value.
 * Holders are created lazily by `watch` with `Loading` as the first state, and the map is guarded
 * by the instance monitor. A result whose identifier has no holder when it is collected is
 * dropped.
 */
package app.identifier

import app.state.LoadState
import app.identifier.IdentifierData as IdentifierResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class IdentifierWatcher(dispatcher: CoroutineDispatcher) {

    /**
     * With a SupervisorJob, one failing launched coroutine does not cancel the scope or the
     * others.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob() + CoroutineName("IdfWatch"))
    private val states = mutableMapOf<String, StateHolder>()
    /**
     * With `replay = 1`, a collector started after some `send` calls still receives the most
     * recent result, but not earlier ones.
     */
    private val events = MutableSharedFlow<IdentifierResult>(replay = 1)
    private var job: Job? = null

    fun send(identifier: String, data: LoadState<*>) {
        // Emitting in a launched coroutine keeps `send` non-suspending. Separate launches on a
        // multi-threaded dispatcher may reach the flow in a different order than the calls.
        scope.launch {
            events.emit(IdentifierResult(identifier, data))
        }
    }

    @Synchronized
    fun watch(identifier: String): StateFlow<IdentifierResult> {
        // Repeated calls for one identifier return the same flow. Only the first call creates a
        // holder.
        return states.getOrPut(identifier) {
            StateHolder(IdentifierResult(identifier, LoadState.Loading))
        }.flow
    }

    fun remove(identifier: String?) {
        // Null or empty identifiers are ignored.
        if (identifier.isNullOrEmpty()) return
        scope.launch {
            // Runs asynchronously. Existing observers keep the last value, but that holder gets no
            // further updates, and a later `watch` starts a new holder at `Loading`.
            synchronized(this@IdentifierWatcher) { states.remove(identifier) }
        }
    }

    @Synchronized
    fun start() {
        startCollecting()
    }

    // Starts forwarding emitted results to their holders unless a collector is already running.
    fun startCollecting() {
        // The `isActive` check stops a second collector from starting while one is running.
        if (job?.isActive == true) return
        job = scope.launch {
            events.collect(StateCollector())
        }
    }

    /**
     * Starting first ensures results sent for this identifier are forwarded to the returned flow.
     */
    fun observeIdentifier(identifier: String): StateFlow<IdentifierResult> {
        start()
        return watch(identifier)
    }

    private inner class StateCollector : FlowCollector<IdentifierResult> {
        override suspend fun emit(value: IdentifierResult) {
            update(value)
        }

        private suspend fun update(result: IdentifierResult) {
            // Only the map lookup runs under the lock, and `setState` runs outside it.
            synchronized(this@IdentifierWatcher) { states[result.identifier] }?.setState(result)
        }
    }

    class StateHolder(initialState: IdentifierResult) {
        private val state: MutableStateFlow<IdentifierResult> = MutableStateFlow(initialState)
        val flow: StateFlow<IdentifierResult> = state.asStateFlow()

        fun setState(newState: IdentifierResult) {
            state.value = newState
        }
    }
}
