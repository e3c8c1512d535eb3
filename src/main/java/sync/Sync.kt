package sync

/**
 * Runs one source's sync; true when it went through.
 */
suspend fun AnalyticsTracker.needsSync(source: UserInfoSource): Boolean =
    with(source) { syncUserInfo() }
