/*
 * Reports package monitor activity and channel delivery failures to analytics, and offers a
 * non-suspending channel send that records an error event when the channel refuses an event.
 */
package app.pkgmanager

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEvent.Param
import app.analytics.Dispatcher
import app.virtual2.VirtualAppEvent
import kotlinx.coroutines.channels.SendChannel

fun Dispatcher.sendSendError(event: VirtualAppEvent) =
  dispatch(AnalyticsEvent("virtual_app_send_event_error", listOf(Param("event", event.toString()))))

fun Dispatcher.sendMonitorEvent(space: Int, pkg: String, action: String) =
  dispatch(AnalyticsEvent("virtual_app_monitor_event", listOf(
    Param("space", space.toString()),
    Param("pkg", pkg),
    Param("action", action)
  )))

fun Dispatcher.sendSubscribe() =
  dispatch(AnalyticsEvent("virtual_app_monitor_subscribe"))

fun SendChannel<VirtualAppEvent>.sendIfNotSent(analyticsHelper: Dispatcher, event: VirtualAppEvent) {
  // trySend never suspends, so a full or closed channel gives a failed result; the event is then
  // reported through sendSendError and not retried.
  if (!trySend(event).isSuccess) {
    analyticsHelper.sendSendError(event)
  }
}
