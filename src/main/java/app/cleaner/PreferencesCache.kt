package app.cleaner

import app.analytics.Dispatcher
import app.analytics.logDebug
import app.state.LoadState
import app.sysinfo.UserPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.f1_2
import kotlinx.coroutines.launch

object PreferencesCache {
    private val lock = Any()
    /**
     * Stays null until the first LoadState.Success is collected, so callers of getPreferences must
     * handle null.
     */
    private var cachedPreferences: UserPreferences? = null


    @Synchronized
    fun getPreferences() = cachedPreferences

    /**
     * Starts collecting the preferences flow and stores the result in [cachedPreferences].
     */
    fun startCollecting() {
        // Collect the preferences flow on a new scope.
        CoroutineScope(f1_2.a()).launch {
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
                        val _latestValue = result.data as UserPreferences
                        Dispatcher.holder.getInstance().logDebug(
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
