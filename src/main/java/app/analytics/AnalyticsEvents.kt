/*
 * Builds fixed-shape analytics events as extensions on Dispatcher and passes each one to dispatch.
 * All parameter values are strings, so the integer arguments are converted to their decimal text.
 * The logging helpers all produce "logger" events whose single key combines the level with an
 * optional tag.
 */
package app.analytics

fun Dispatcher.trackThemeChanged(themeId: Int) {
    // The integer id goes out as text under the name key: themeId 3 gives theme_name = "3".
    val event = AnalyticsEvent("theme_changed", listOf(AnalyticsEvent.Param("theme_name", "$themeId")))
    dispatch(event)
}

fun Dispatcher.trackPrivacyChanged(version: Int) {
    val event = AnalyticsEvent("privacy_changed", listOf(AnalyticsEvent.Param("version", "$version")))
    dispatch(event)
}

fun Dispatcher.trackScreenView(screenName: String) {
    val event = AnalyticsEvent("screen_view", listOf(AnalyticsEvent.Param("screen_name", screenName)))
    dispatch(event)
}

fun Dispatcher.trackColorChanged(color: String) {
    val event = AnalyticsEvent("color_changed", listOf(AnalyticsEvent.Param("color_name", color)))
    dispatch(event)
}

fun Dispatcher.trackWorker(workerName: String, status: String) {
    val event = AnalyticsEvent("worker", listOf(AnalyticsEvent.Param("worker_name", workerName), AnalyticsEvent.Param("info", status)))
    dispatch(event)
}

fun Dispatcher.logError(tag: String? = null, message: String) {
    val key = "error"
    // The tag goes into the key, not the value: tag "sync" gives the key "error-sync", and a null
    // tag leaves the plain "error".
    val fullKey = if (tag != null) "$key-$tag" else key
    val event = AnalyticsEvent("logger", listOf(AnalyticsEvent.Param(fullKey, message)))
    dispatch(event)
}

fun Dispatcher.logInfo(tag: String? = null, message: String) {
    val key = "info"
    // Same key scheme as logError, with the "info" prefix.
    val fullKey = if (tag != null) "$key-$tag" else key
    val event = AnalyticsEvent("logger", listOf(AnalyticsEvent.Param(fullKey, message)))
    dispatch(event)
}

fun Dispatcher.logDebug(tag: String? = null, message: String) {
    // Debug messages are not dispatched.
}

/** The main screen's add button was tapped. */
fun Dispatcher.logAddAppClick() {
    // No parameters are passed, so extras keeps its empty default list.
    dispatch(AnalyticsEvent("add_app_click"))
}
