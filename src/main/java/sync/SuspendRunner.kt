/*
 * Runs suspend blocks and captures their exceptions as Result failures, logging each failure with
 * its stack trace through the analytics dispatcher. The Boolean variant reports only whether the
 * block completed.
 */
package sync

import app.analytics.Dispatcher
import app.analytics.logError
import java.util.concurrent.CancellationException

suspend fun <T> runSuspendCatching(block: suspend () -> T): Result<T> {
    return runSuspendCatchingBlock(block)
}

suspend fun AnalyticsTracker.runSuspendCatchingWith(block: suspend () -> Unit): Boolean {
    return runSuspendCatchingBlock(block).isSuccess
}

suspend fun <T> runSuspendCatchingBlock(block: suspend () -> T): Result<T> {
    return try {
        Result.success(block())
    } catch (cancelled: CancellationException) {
        throw cancelled
    } catch (failed: Exception) {
        val message = "Failed to evaluate a suspendRunCatchingBlock.\n${failed.stackTraceToString()}"
        Dispatcher.holder.resolve().logError(null, message)
        Result.failure(failed)
    }
}
