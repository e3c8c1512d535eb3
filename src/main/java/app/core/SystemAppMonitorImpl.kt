/*
 * Turns system package broadcasts into a cold Flow of SystemAppEvents. Each collector registers
 * its own receiver and unregisters it when collection ends. The receiver maps a full removal to
 * DELETE, and a fresh install or a replacement to INSTALL. The companion holds one shared
 * instance, created by a synchronized init.
 */
package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.analytics.Dispatcher
import app.virtual2.PackageAction
import app.virtual2.SystemAppEvent
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class SystemAppMonitorImpl(private val appContext: Context, private val analyticsHelper: Dispatcher) : SystemAppMonitor {

    override val packageChanges: Flow<SystemAppEvent> = channelFlow {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent != null) {
                    // Removal is tested first. During an update the system sends REMOVED, ADDED
                    // and REPLACED, but only isPackageReplaced holds there, so one update yields
                    // exactly one INSTALL.
                    if (intent.isPackageRemoved()) {
                        channel.sendEventIfNotSent(analyticsHelper, SystemAppEvent(PackageAction.DELETE, intent))
                    } else if (intent.isPackageReplaced() || intent.isPackageAdded()) {
                        channel.sendEventIfNotSent(analyticsHelper, SystemAppEvent(PackageAction.INSTALL, intent))
                    }
                }
            }
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED)
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED)
        // Package broadcasts carry a package: data URI, and without this scheme the filter would
        // match none of them.
        intentFilter.addDataScheme("package")
        ContextCompat.registerReceiver(appContext, receiver, intentFilter, ContextCompat.RECEIVER_EXPORTED)
        // awaitClose keeps the producer alive while collecting and unregisters the receiver on
        // cancel or completion, so no registration outlives its collector.
        awaitClose { appContext.unregisterReceiver(receiver) }
    }


    companion object {

        @Volatile
        private var instance: SystemAppMonitor? = null

        fun getInstance(): SystemAppMonitor? = instance

        fun setInstance(monitor: SystemAppMonitor?) {
            instance = monitor
        }

        /**
         * Synchronized with a null check so repeated or concurrent init calls keep the first
         * instance.
         */
        @Synchronized
        fun init(appContext: Context, analyticsHelper: Dispatcher) {
            if (getInstance() == null) {
                instance = SystemAppMonitorImpl(appContext, analyticsHelper)
            }
        }
    }
}
