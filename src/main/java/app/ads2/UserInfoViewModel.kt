/*
 * Tracks refresh state for the user-info view. Construction starts one background sync check,
 * refresh runs at most one sync at a time, and isRecentlyFetched throttles manual refreshes with a
 * 30-second window that dismiss clears.
 */
package app.ads2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sync.AnalyticsTracker
import sync.needsSync
import kotlin.time.Duration.Companion.seconds

class UserInfoViewModel(private val userInfoSync: sync.UserInfoSource) : ViewModel(), AnalyticsTracker, Dismissible {
    @Volatile
    private var refreshing: Boolean = false
    private var lastRefreshTime: Long = 0
    private val cacheTtlMillis: Long = 30.seconds.inWholeMilliseconds

    // Returns true while still within the TTL; otherwise starts a new window and returns false.
    fun isRecentlyFetched(): Boolean {
        // Zero means no window is open. Example: last 100000, now 115000 gives 15000 < 30000, so
        // it returns true.
        if (lastRefreshTime != 0L) {
            val now = android.os.SystemClock.elapsedRealtime()
            if (now - lastRefreshTime < cacheTtlMillis) {
                return true
            }
        }
        lastRefreshTime = android.os.SystemClock.elapsedRealtime()
        return false
    }

    init {
        refresh()
    }

    override fun dismiss() {
        refreshing = false
        lastRefreshTime = 0
    }

    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            // Check and set happen under one lock, so a call made while a sync is running exits
            // without syncing.
            synchronized(this@UserInfoViewModel) {
                if (refreshing) return@launch
                refreshing = true
            }
            // Only a sync that was needed stamps the time and reopens the throttle window.
            if (needsSync(userInfoSync)) {
                lastRefreshTime = android.os.SystemClock.elapsedRealtime()
            }
            refreshing = false
        }
    }

}
