package sync

import app.analytics.Dispatcher
import app.analytics.logDebug
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.f1_2
import kotlinx.coroutines.withContext

class UserInfoSyncer(private val userInfoSync: UserInfoSource) : TransferState, AnalyticsTracker {
    override suspend fun sync() {
        withContext(f1_2.c()) {
            logDebug(Dispatcher.current(), null, "sync started")
            val needsToSync = async {
                needsSync(userInfoSync)
            }
            // Only one deferred is awaited, so the result equals that single needsSync outcome.
            val result = awaitAll(needsToSync).all { it }
            logDebug(Dispatcher.current(), null, "sync end: $result")
        }
    }
}
