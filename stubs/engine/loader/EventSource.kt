// Stand-in for engine.loader.EventSource of the engine plug-in (not in this project): the
// interface through which the engine SDK hands out install/uninstall events of its spaces. The
// app implements it in app/pkgmanager/PackageMonitor.kt.
package engine.loader

import app.virtual2.VirtualAppEvent
import kotlinx.coroutines.flow.Flow

interface EventSource {
    val events: Flow<VirtualAppEvent>
}
