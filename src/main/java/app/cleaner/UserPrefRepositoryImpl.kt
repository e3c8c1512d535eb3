/*
 * Provides the user preference store on top of UserPreferencesStore. Reads come out as a state
 * flow that wraps each emitted AppConfig in LoadState.Success. Writes run as coroutines in a
 * supervised scope, and three of the setters report the change to analytics once the write
 * returns. The companion holds one shared instance, which init creates only once.
 */
package app.cleaner

import app.analytics.Dispatcher
import app.analytics.trackColorChanged
import app.analytics.trackPrivacyChanged
import app.analytics.trackThemeChanged
import app.state.LoadState
import app.sysinfo.AppConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import userprefs.UserPreferencesStore

class UserPrefRepositoryImpl(
    private val userPreferencesDataSource: UserPreferencesStore,
    private val analyticsHelper: Dispatcher,
    dispatcher: CoroutineDispatcher
) : UserPrefsStore {

    /**
     * With SupervisorJob, one failed write does not cancel the scope or the other writes that were
     * launched.
     */
    private val scope = CoroutineScope(
        dispatcher + SupervisorJob() + CoroutineName("UserPrefWatch")
    )

    /* Stop collecting when not in use for more than 5 seconds */
    private val settingsFlow = SettingsFlowMapper(
        source = userPreferencesDataSource.data
    ).stateIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = LoadState.Loading
    )

    companion object {

        // The lock covers the null check and the set together, so concurrent init calls create
        // only one repository, and a later init keeps the first instance even when given other
        // arguments.
        @Synchronized
        fun init(
            userPreferencesDataSource: UserPreferencesStore,
            analyticsHelper: Dispatcher,
            dispatcher: CoroutineDispatcher
        ) {
            if (getInstance() == null) {
                setInstance(UserPrefRepositoryImpl(userPreferencesDataSource, analyticsHelper, dispatcher))
            }
        }

        // Hide the actual instance
        @Volatile
        private var instance: UserPrefsStore? = null

        // Replaces or clears the shared instance directly, without init's null check.
        fun setInstance(value: UserPrefsStore?) {
            instance = value
        }

        fun getInstance(): UserPrefsStore? {
            return instance
        }
    }

    /**
     * Subscribers see LoadState.Loading until the store emits its first value.
     */
    override fun getPrefsFlow() = settingsFlow

    /**
     * Returns before the write runs, and analytics is notified only after addString completes
     * without throwing.
     */
    override fun setStringPref(color: String) {
        scope.launch {
            userPreferencesDataSource.addString(color)
            // Notify analytics
            analyticsHelper.trackColorChanged(color)
        }
    }

    override fun setIntPref(value: Int) {
        scope.launch {
            userPreferencesDataSource.updateInt(value)
            // Notify analytics
            analyticsHelper.trackThemeChanged(value)
        }
    }

    override fun setBooleanPref(enabled: Boolean) {
        scope.launch {
            userPreferencesDataSource.updateBoolean(enabled)
        }
    }

    /**
     * Although it is a suspend function, it only launches the update in the repository scope and
     * returns without waiting for it.
     */
    override suspend fun putStringSuspend(value: String) {
        scope.launch { userPreferencesDataSource.updateString(value) }
    }

    override fun setFlagAt(index: Int, enabled: Boolean) {
        scope.launch {
            userPreferencesDataSource.updateIntBoolean(index, enabled)
            // Notify analytics
            analyticsHelper.trackPrivacyChanged(index)
        }
    }

    private class SettingsFlowMapper(
        private val source: Flow<AppConfig?>
    ) : Flow<LoadState<*>> {
        override suspend fun collect(collector: FlowCollector<LoadState<*>>) {
            source.collect(SettingsFlowCollector(collector))
        }

        private class SettingsFlowCollector(
            private val collector: FlowCollector<LoadState<*>>
        ) : FlowCollector<AppConfig?> {
            override suspend fun emit(value: AppConfig?) {
                // A null config is still wrapped as Success, so Success(null) is distinct from
                // Loading.
                collector.emit(LoadState.Success(value))
            }
        }
    }
}
