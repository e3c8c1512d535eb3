package injection

import app.args.Task
import app.args.isFailed
import app.args.isShowDialog
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the latest emitted task list and maps it into a [TasksUiState].
 */
class TasksStateCollector(
    private val collector: FlowCollector<TasksUiState>,
    private val manager: VirtualTaskManager
) : FlowCollector<List<Task>> {
    override suspend fun emit(requestList: List<Task>) {
        // An empty list maps to Error, never to an empty Shown.
        val state = if (requestList.isEmpty()) {
            TasksUiState.Error
        } else {
            val isCancelled = manager.isCancelled()
            var showDialog = false

            // Cancelled or finished suppresses the dialog; otherwise one task needs isShowDialog
            // or isFailed, while two or more always show it.
            if (!isCancelled && !manager.isFinished()) {
                if (requestList.size <= 1) {
                    // Check if any task has isShowDialog() true
                    if (requestList.any { it.args.isShowDialog() }) {
                        showDialog = true
                    } else {
                        // Check if any task has isFailed() true
                        if (requestList.any { it.isFailed() }) {
                            showDialog = true
                        }
                    }
                } else {
                    showDialog = true // List size > 1 shows dialog regardless of conditions above
                }
            }
            // A second isCancelled read, so quiet can differ from the earlier value.
            val quiet= manager.isCancelled()
            TasksUiState.Shown(showDialog, requestList, quiet)
        }
        collector.emit(state)
    }
}
