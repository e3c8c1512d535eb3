// Stand-in for engine.loader.EngineLoader of the engine plug-in (not in this project): gives the
// app the stream of install/uninstall events of the engine's spaces, from the event source that
// EngineSetup.init registered.
package engine.loader

import app.pkgmanager.PackageMonitor
import app.virtual2.VirtualAppEvent
import kotlinx.coroutines.flow.Flow

class EngineLoader private constructor() {

    /** The events of the registered source; throws when EngineSetup.init has not run. */
    fun getEvents(): Flow<VirtualAppEvent> =
        (PackageMonitor.getInstance() ?: throw IllegalStateException("EngineSetup.init has not run.")).events

    companion object {
        private val INSTANCE = EngineLoader()

        @JvmStatic
        fun getInstance(): EngineLoader = INSTANCE
    }
}
