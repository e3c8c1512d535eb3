// Stand-in for engine.loader.EngineSetup of the engine plug-in (not in this project): sets up the
// engine's client side in the app process. Here that is the event source that turns the engine's
// package broadcasts into events (the app's PackageMonitor), which EngineLoader then hands out.
package engine.loader

import android.content.Context
import app.analytics.Dispatcher
import app.pkgmanager.PackageMonitor

object EngineSetup {
    @JvmStatic
    fun init(context: Context, analytics: Dispatcher) {
        PackageMonitor.init(context.applicationContext ?: context, analytics)
    }
}
