/*
 * Collects the identifier result flow for one identifier in the given scope and hands each emitted
 * value to an optional suspend callback, logging whether it returned true. Nothing is delivered
 * until start runs, and cancel both stops the collection and drops the callback.
 */
package app.cleaner

import app.analytics.Dispatcher
import app.analytics.logDebug
import app.identifier.IdentifierData as IdentifierResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.UUID

class CancellableJob(
    private val scope: CoroutineScope,
    val identifier: String = UUID.randomUUID().toString(),
    callback: (suspend (IdentifierResult) -> Boolean)? = null
) {

    var callback: (suspend (IdentifierResult) -> Boolean)? = callback
        private set

    private var job: Job? = null

    fun start() {
        // A second start while the job is still active is ignored, while a finished or cancelled
        // job is replaced by a new launch.
        if (null != job && job?.isActive == true) return
        job = scope.launch {
            IdfFlowProvider.create().observe(identifier).collect(TaskCallbackCollector())
        }
    }

    fun cancel() {
        if (null != job && job?.isActive == true) {
            job?.cancel()
        }
        job = null
        callback = null
    }

    private inner class TaskCallbackCollector : FlowCollector<IdentifierResult> {
        override suspend fun emit(value: IdentifierResult) {
            handle(value)
        }

        private suspend fun handle(value: IdentifierResult) {
            var done = false
            // A null callback counts the same as a false result, so done stays false.
            if (callback?.invoke(value) == true) {
                done = true
            }
            Dispatcher.holder.resolve().logDebug(message = "Task cb get ${done}: ${identifier}")
        }
    }
}
