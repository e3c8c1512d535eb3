/*
 * Updates the task list within emit for each task event, then runs the task, scans for waiting
 * tasks and promotes the next one in a launched coroutine.
 */
package injection

import app.analytics.logDebug
import app.args.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects task events, updates the manager's task list and processes each task.
 */
class TaskEventCollector internal constructor(
    private val manager: VirtualTaskManager,
    private val scope: CoroutineScope
) : FlowCollector<Task> {
    override suspend fun emit(value: Task) {
        manager.analytics.logDebug(VirtualTaskManager.tag, "receive taskEvent ${value.identifier} ${value.status}")

        manager.updateTaskListStatic(value)

        // emit returns without waiting for these steps, which run in order.
        scope.launch {
            manager.runTaskStatic(value)
            manager.scanForWaitingTaskStatic()
            manager.promoteNextTaskStatic()
        }
    }
}
