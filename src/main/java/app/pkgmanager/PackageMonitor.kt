/*
 * Turns package added and removed broadcasts for virtual spaces into a Flow of VirtualAppEvent
 * values. Collecting events registers a broadcast receiver and sends a subscribe analytics event,
 * and cancelling the collector unregisters it through awaitClose. Each accepted broadcast is
 * reported to analytics, then offered to the flow's channel with sendIfNotSent, so a full buffer
 * drops the event instead of blocking onReceive. The companion holds one shared instance created
 * by init.
 */
package app.pkgmanager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.analytics.Dispatcher
import app.virtual2.VirtualAppEvent
import app.virtual2.VirtualAppEventType
import engine.loader.EventSource
import engine.loader.PluginLoader
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * 虚拟应用的安装与卸载事件监听
 */
class PackageMonitor(private val appContext: Context, private val analyticsHelper: Dispatcher) : EventSource {

  /**
   * callbackFlow runs this block once per collection, so every collector registers its own
   * receiver.
   */
  override val events: Flow<VirtualAppEvent> = callbackFlow {
    val receiver = object : BroadcastReceiver() {
      override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || intent.action == null || intent.data == null) {
          return
        }
        val action = intent.action
        val pkgName = intent.data!!.schemeSpecificPart
        val space = intent.getIntExtra("android.intent.extra.SPACE", -1)
        // A missing SPACE extra defaults to -1, so such broadcasts are skipped along with those
        // lacking a package name.
        if (TextUtils.isEmpty(pkgName) || space < 0) {
          return
        }
        // Pairs mean (recognised, installed), matched by substring, so the prefixed actions
        // registered below still contain PACKAGE_ADDED or PACKAGE_REMOVED; any other action gives
        // false to false and is ignored.
        val (eventOk, eventResult) = when {
          action!!.contains(Intent.ACTION_PACKAGE_ADDED) -> true to true
          action.contains(Intent.ACTION_PACKAGE_REMOVED) -> true to false
          else -> false to false
        }
        if (eventOk) {
          analyticsHelper.sendMonitorEvent(space, pkgName, if (eventResult) "installed" else "removed")

          if (eventResult) {
            // Missing values fall back to Unknown for label and this app's package name for slave;
            // if the bundle itself is null, installMode is null and the event is not marked as a
            // clone.
            val installInfo = PluginLoader.invokeEngine(38, arrayOf(pkgName, space)) as Bundle?
            val appName = installInfo?.getString("label") ?: "Unknown"
            val installMode = installInfo?.getString("installedMode", "clone")
            val masterApp = installInfo?.getString("slave") ?: appContext.packageName
            val event = VirtualAppEvent(VirtualAppEventType.INSTALL, space, pkgName,
                    installMode == "clone", appName, masterApp)
            channel.sendIfNotSent(analyticsHelper, event)
          } else {
            val event = VirtualAppEvent(VirtualAppEventType.DELETE, space, pkgName,
                    false, null, null)
            channel.sendIfNotSent(analyticsHelper, event)
          }
        }
      }
    }

    val preFilter = IntentFilter().apply {
      addAction("HP_com.jalbetro.ma.nova.gp_android.intent.action.PACKAGE_ADDED")
      addAction("HP_com.jalbetro.ma.nova.gp_android.intent.action.PACKAGE_REMOVED")
      addDataScheme("package")
    }
    // Exported, so broadcasts sent from other processes can reach the receiver.
    ContextCompat.registerReceiver(appContext, receiver, preFilter, ContextCompat.RECEIVER_EXPORTED)
    analyticsHelper.sendSubscribe()

    awaitClose { appContext.unregisterReceiver(receiver) }
  }

  companion object {
    @Volatile
    private var SINGLETON: EventSource? = null

    fun getInstance(): EventSource? = SINGLETON

    /**
     * Synchronized so that concurrent init calls create at most one instance.
     */
    @Synchronized
    fun init(appContext: Context, analyticsHelper: Dispatcher) {
      if (getInstance() == null) {
        setSINGLETON(PackageMonitor(appContext, analyticsHelper))
      }
    }

    fun setSINGLETON(instance: EventSource?) {
      SINGLETON = instance
    }
  }
}
