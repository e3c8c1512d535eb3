/*
 * Holds the latest VIP info from the shared UI state flow so other code can read it synchronously.
 * startCollecting launches a collector on the default dispatcher that copies each Success value
 * into session, under the same lock the getter uses.
 */
package app.ads

import app.analytics.Dispatcher
import app.analytics.logDebug
import app.vip.VipInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

object SessionHolder {
    @get:Synchronized var session: VipInfo? = null
        private set

    /**
     * Every call launches another collector in a new scope.
     */
    fun startCollecting() {
        CoroutineScope(Dispatchers.Default).launch {
            UIFlow.getInstance().uiState.collect(LatestValueCollector)
        }
    }
    private object LatestValueCollector : FlowCollector<UiState> {
        override suspend fun emit(value: UiState) {
            // Loading states are skipped, so session keeps its last Success value.
            if (value is UiState.Success) {
                val profile = value.vipInfo
                Dispatcher.holder.resolve().logDebug(
                    message = "_latestValue: $profile")
                synchronized(SessionHolder) {
                    session = profile
                }
            }
        }
    }
}
