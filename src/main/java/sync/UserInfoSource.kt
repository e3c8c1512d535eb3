package sync

/**
 * One kind of data kept in step with the backend.
 */
interface UserInfoSource {
    /** Brings the local copy up to date; false when that failed. */
    suspend fun AnalyticsTracker.syncUserInfo(): Boolean
}
