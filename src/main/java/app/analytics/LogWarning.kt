package app.analytics

/**
 * A warning, sent like [logError] and [logInfo] as a "logger" event, under the key "warning" (or
 * "warning-<tag>").
 */
fun Dispatcher.logWarning(tag: String? = null, message: String) {
    val key = "warning"
    val fullKey = if (tag != null) "$key-$tag" else key
    dispatch(AnalyticsEvent("logger", listOf(AnalyticsEvent.Param(fullKey, message))))
}
