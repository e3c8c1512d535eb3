/*
 * Classifies package broadcasts into fresh install, full removal and replacement, and pushes
 * SystemAppEvents into a channel without suspending. When the push fails it reports an analytics
 * event.
 */
package app.core

import android.content.Intent
import android.text.TextUtils
import app.analytics.AnalyticsEvent
import app.analytics.Dispatcher
import app.virtual2.SystemAppEvent
import kotlinx.coroutines.channels.SendChannel

fun Intent.isPackageAdded(): Boolean {
    // TextUtils.equals tolerates a null action, and the EXTRA_REPLACING check excludes the ADDED
    // broadcast that comes as part of an update.
    return TextUtils.equals(action, Intent.ACTION_PACKAGE_ADDED) && !getBooleanExtra(Intent.EXTRA_REPLACING, false)
}

fun Intent.isPackageRemoved(): Boolean {
    // Counts only removals with EXTRA_DATA_REMOVED true, so the REMOVED broadcast sent during an
    // update is ignored.
    return TextUtils.equals(action, Intent.ACTION_PACKAGE_REMOVED) && getBooleanExtra(Intent.EXTRA_DATA_REMOVED, false)
}

fun Intent.isPackageReplaced(): Boolean {
    return TextUtils.equals(action, Intent.ACTION_PACKAGE_REPLACED) && getBooleanExtra(Intent.EXTRA_REPLACING, false)
}

fun Dispatcher.reportSendError(event: SystemAppEvent) {
    dispatch(AnalyticsEvent("virtual_app_send_event_error",
        listOf(AnalyticsEvent.Param("event", event.toString()))))
}

fun SendChannel<SystemAppEvent>.sendEventIfNotSent(analyticsHelper: Dispatcher, event: SystemAppEvent) {
    // trySend never suspends and fails when the buffer is full or the channel is closed; the event
    // is then reported and dropped.
    val isSent = trySend(event).isSuccess
    if (!isSent) {
        analyticsHelper.reportSendError(event)
    }
}
