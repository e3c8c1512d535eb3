/*
 * Dispatches an ANALYZING copy of the task to the manager, and clones that copy when requested.
 */
package injection

import app.args.Task
import app.args.TaskStatus

suspend fun startAnalysisCoroutine(task: Task, manager: VirtualTaskManager, createClones: Boolean) {
    val analyzingTask = task.copy(status = TaskStatus.ANALYZING)
    manager.dispatchTaskStatic(analyzingTask)
    if (createClones) manager.createCloneTasksStatic(analyzingTask)
}
