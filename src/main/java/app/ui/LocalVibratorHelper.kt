package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import app.analytics.Dispatcher

/**
 * The [VibratorHelper] of the composition. Without a provider it is created from the application
 * context, enabled when the system haptic-feedback setting is on.
 */
val LocalVibratorHelper: ProvidableCompositionLocal<VibratorHelper?>
    get() = analyticsTrackerLocalProvider

/**
 * Holder through which screens reach the tracking locals and the screen-view report.
 */
object ScreenTrackingUi {
    /** The [Dispatcher] that screen views are reported to. */
    val trackerLocal: ProvidableCompositionLocal<Dispatcher>
        get() = trackerLocalProvider

    /** The [VibratorHelper] of the composition (same as [LocalVibratorHelper]). */
    val analyticsLocal: ProvidableCompositionLocal<VibratorHelper?>
        get() = analyticsTrackerLocalProvider

    @JvmName("analyticsLocalOf")
    fun getAnalyticsLocal(): ProvidableCompositionLocal<VibratorHelper?> = analyticsTrackerLocalProvider

    @Composable
    fun trackScreenView(screenName: String, tracker: Dispatcher = trackerLocalProvider.current) {
        app.ui.trackScreenView(screenName, tracker)
    }
}
