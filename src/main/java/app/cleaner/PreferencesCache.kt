package app.cleaner

import app.analytics.Dispatcher
import app.analytics.logDebug
import app.state.LoadState
import app.sysinfo.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object PreferencesCache {
    private val lock = Any()
    /**
     * Stays null until the first LoadState.Success is collected, so callers of getPreferences must
     * handle null.
     */
    private var cachedPreferences: AppConfig? = null


    @Synchronized
    fun getPreferences() = cachedPreferences

    /**
     * Starts collecting the preferences flow and stores the result in [cachedPreferences].
     */
    fun startCollecting() {
        // Collect the preferences flow on a new scope.
        CoroutineScope(Dispatchers.Default).launch {
            // Throws IllegalStateException inside the coroutine if UserPrefsStore has no instance
            // yet, and then nothing is ever collected.
            UserPrefsStore
                .create()
                .getPrefsFlow()
                .collect { result ->
                    // When a [LoadState.Success] is received, cast its data to [UserPreferences] and store it in [cachedPreferences].
                    if (result is LoadState.Success<*>) {
                        // Throws ClassCastException if the data is not UserPreferences, which ends
                        // the collection.
                        val _latestValue = result.data as AppConfig
                        Dispatcher.holder.resolve().logDebug(
                            message = "_latestValue: $_latestValue"
                        )
                        synchronized(lock) {
                            // Update the cached preferences.
                            cachedPreferences = _latestValue
                        }

                    }
                }
        }
    }
}
