/*
 * Exposes package change events as a Flow and gives access to the single shared implementation.
 * init must run before getInstance, which throws otherwise.
 */
package app.core

import android.content.Context
import app.analytics.Dispatcher
import app.virtual2.SystemAppEvent
import kotlinx.coroutines.flow.Flow

interface SystemAppMonitor {

    val packageChanges: Flow<SystemAppEvent>

    companion object FACTORY {

        fun getInstance(): SystemAppMonitor =
            SystemAppMonitorImpl.getInstance()
                    ?: throw IllegalStateException("Failed to create instance of SystemAppMonitor.")

        fun init(appContext: Context, analyticsHelper: Dispatcher) {
            SystemAppMonitorImpl.init(appContext, analyticsHelper)
        }
    }
}
