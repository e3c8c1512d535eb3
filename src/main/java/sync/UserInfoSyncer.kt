/*
 * Runs one sync pass on the IO dispatcher, logging its start and end. needsSync for the user info
 * source runs in a single async job, and the pass waits for it.
 */
package sync

import app.analytics.Dispatcher
import app.analytics.logDebug
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserInfoSyncer(private val userInfoSync: UserInfoSource) : TransferState, AnalyticsTracker {
    override suspend fun sync() {
        withContext(Dispatchers.IO) {
            Dispatcher.holder.resolve().logDebug(null, "sync started")
            val needsToSync = async {
                needsSync(userInfoSync)
            }
            // With a single job, all { it } is simply that job's result.
            val result = awaitAll(needsToSync).all { it }
            Dispatcher.holder.resolve().logDebug(null, "sync end: $result")
        }
    }
}
