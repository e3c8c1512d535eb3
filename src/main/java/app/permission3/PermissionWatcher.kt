/*
 * Tracks the state of each requested permission as a StateFlow and re-checks the tracked
 * permissions when the monitor reports an activity resume. Checks run on a private scope and go
 * into one shared flow. A single collector routes each result to the holder keyed by its
 * permission name. The holder map is guarded by this instance's lock, both in the synchronized
 * methods and in the collector's lookup.
 */
package app.permission3

import app.permission2.PermissionChecker
import app.permissions.PermissionState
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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class PermissionWatcher(
    private val appStateMonitor: PermissionChecker,
    dispatcher: CoroutineDispatcher,
) {
    /**
     * SupervisorJob keeps one failed check or collector from cancelling the other coroutines in
     * this scope.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob() + CoroutineName("PermissionWatch"))
    private val permissionStates = LinkedHashMap<String, PermissionStateHolder>()
    /**
     * With replay = 1, a collector started after an emit still receives the most recent state.
     */
    private val stateChanges = MutableSharedFlow<PermissionState>(replay = 1)
    private var appStateJob: Job? = null
    private var stateCollectJob: Job? = null

    fun observePermission(permission: String): StateFlow<PermissionState> {
        // On the first call for a permission, the map has no entry yet, so refresh requests
        // nothing for it; its initial value comes from the synchronous check in permissionFlow.
        refresh()
        return permissionFlow(permission)
    }

    @Synchronized
    fun requestTrackedPermissions() {
        // With no tracked permissions, nothing is launched.
        if (permissionStates.isEmpty()) return
        requestPermissions(permissionStates.keys.toTypedArray())
    }

    fun requestPermissions(permissions: Array<String>) {
        // Permissions are checked one at a time, and each state is emitted in array order.
        scope.launch {
            permissions.forEach { permission ->
                val state = appStateMonitor.checkPermission(permission)
                stateChanges.emit(state)
            }
        }
    }

    @Synchronized
    fun refresh() {
        startStateCollection()
        startObservingAppState()
        requestTrackedPermissions()
    }

    fun startObservingAppState() {
        // An active job is reused, so repeated refresh calls do not stack up listeners.
        if (appStateJob?.isActive == true) return
        appStateJob = appStateMonitor.activityResumes()
            .mapLatest {
                yield()
                requestTrackedPermissions()
            }.launchIn(scope)
    }

    fun startStateCollection() {
        if (stateCollectJob?.isActive == true) return
        stateCollectJob = scope.launch {
            stateChanges.collect(StateEmitter())
        }
    }

    @Synchronized
    fun permissionFlow(permission: String): StateFlow<PermissionState> {
        // The checker runs only when no holder exists, so later calls return the same flow without
        // a new check.
        val holder = permissionStates.getOrPut(permission) {
            PermissionStateHolder(appStateMonitor.checkPermission(permission))
        }
        return holder.state
    }

    private inner class StateEmitter : FlowCollector<PermissionState> {

        override suspend fun emit(state: PermissionState) {
            // The lock covers only the map lookup; a state for a permission with no holder is
            // dropped.
            synchronized(this@PermissionWatcher) { permissionStates[state.permission] }?.updateState(state)
        }
    }

    private class PermissionStateHolder(
        initialState: PermissionState,
    ) {
        private val mutableState = MutableStateFlow(initialState)
        val state: StateFlow<PermissionState> = mutableState.asStateFlow()

        fun updateState(newState: PermissionState) {
            mutableState.value = newState
        }
    }
}
