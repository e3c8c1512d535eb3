/*
 * Supplies composition locals for a screen-view Dispatcher and a VibratorHelper, plus a composable
 * that reports a screen view when it enters composition. With no provider, each local builds its
 * default on first read: a NoOpTracker, and a VibratorHelper enabled to match the system haptic
 * feedback setting.
 */
package app.ui

import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.analytics.Dispatcher
import app.analytics.NoOpTracker
import app.analytics.trackScreenView
import app.util.HostAppInfo

/** Light scrim color. */
val LIGHT_SCRIM_COLOR = Color.argb(0xE6, 0xFF, 0xFF, 0xFF)

/** Dark scrim color. */
val DARK_SCRIM_COLOR = Color.argb(0x80, 0x1B, 0x1B, 0x1B)

/** The [Dispatcher] used to report screen views */
private val trackerLocal = staticCompositionLocalOf<Dispatcher> {
    createEventSink()
}

/** Provides the [AnalyticsTracker] instance */
private val analyticsLocal = staticCompositionLocalOf<VibratorHelper?> {
    createAnalyticsTracker()
}

private fun createEventSink(): Dispatcher = NoOpTracker()

private fun createAnalyticsTracker(): VibratorHelper = VibratorHelper(HostAppInfo.applicationContext).also {
    it.setEnabled(VibratorHelper.isHapticFeedbackEnabled(HostAppInfo.applicationContext))
}

private class EmptyDisposable : DisposableEffectResult {
    override fun dispose() {}
}

val trackerLocalProvider: ProvidableCompositionLocal<Dispatcher>
    get() = trackerLocal

val analyticsTrackerLocalProvider: ProvidableCompositionLocal<VibratorHelper?>
    get() = analyticsLocal

@Composable
fun trackScreenView(
    screenName: String,
    tracker: Dispatcher = trackerLocalProvider.current
) {
    // Keying on Unit runs the effect only on first composition, so later recompositions, even with
    // a changed screenName or tracker, do not report again. The returned EmptyDisposable does
    // nothing when the composable leaves.
    DisposableEffect(Unit) {
        tracker.trackScreenView(screenName)
        EmptyDisposable()
    }
}
