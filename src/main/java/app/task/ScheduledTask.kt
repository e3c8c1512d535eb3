/*
 * Turns a schedule target into a TaskRequest and hands it to the executor's delayed or immediate
 * path, based on the target's type.
 */
package app.task

import hc.TaskRequest
import oc.DelayedTarget
import oc.ImmediateTarget
import oc.ScheduleTarget

class ScheduledTask @JvmOverloads constructor(
    private val executor: TaskExecutor,
    private val target: ScheduleTarget,
    val durationMillis: Int = 100,
    val keepAlive: Boolean = false
) : Task {
    init {
        // A zero or negative duration fails at construction rather than at dispatch.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun dispatch() {
        // Wrapping on a cycle boundary is off only for a one-shot ImmediateTarget; a repeating
        // ImmediateTarget or any DelayedTarget gets true.
        val request = TaskRequest(
            context = executor.context,
            requestId = target.id(),
            intervalNanos = target.schedule.toNanos(),
            runDurationNanos = durationMillis,
            wrapExecutionOnCycleBoundary = target !is ImmediateTarget || !target.isOneShot,
            keepAlive = keepAlive,
        )
        // Targets of any other ScheduleTarget type build a request but dispatch nothing.
        when (target) {
            is DelayedTarget -> executor.dispatchDelayed(request)
            is ImmediateTarget -> executor.dispatchImmediate(request)
        }
    }
}
