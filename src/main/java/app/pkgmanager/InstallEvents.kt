/*
 * Builds named analytics events for virtual app install start, install result, repair and
 * uninstall, and hands each to the receiver Dispatcher. Every event carries the space as a decimal
 * string plus the package name.
 */
package app.pkgmanager

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEvent.Param
import app.analytics.Dispatcher

fun Dispatcher.sendInstallStarted(space: Int, pkg: String, slave: String) =
  dispatch(AnalyticsEvent("virtual_app_install_event", listOf(
    Param("space", space.toString()),
    Param("pkg", pkg),
    Param("slave", slave)
  )))

/**
 * Shares its event name with sendInstallStarted, so consumers tell the two apart by whether result
 * or slave is present.
 */
fun Dispatcher.sendInstallResult(space: Int, pkg: String, result: String) =
  dispatch(AnalyticsEvent("virtual_app_install_event", listOf(
    Param("space", space.toString()),
    Param("pkg", pkg),
    Param("result", result)
  )))

fun Dispatcher.sendRepair(space: Int, pkg: String) =
  dispatch(AnalyticsEvent("virtual_app_repair_event", listOf(
    Param("space", space.toString()),
    Param("pkg", pkg)
  )))

fun Dispatcher.sendUninstall(space: Int, pkg: String, slave: String) =
  dispatch(AnalyticsEvent("virtual_app_uninstall_event", listOf(
    Param("space", space.toString()),
    Param("pkg", pkg),
    Param("slave", slave)
  )))
