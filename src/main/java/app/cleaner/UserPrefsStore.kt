/*
 * Declares a preferences repository that publishes its load state through a StateFlow and offers
 * boolean, int, indexed-flag and string setters, one of them suspending. Its companion passes the
 * data source and dispatchers to UserPrefRepositoryImpl.init.
 */
package app.cleaner

import app.analytics.Dispatcher
import app.state.LoadState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow
import userprefs.UserPreferencesStore

interface UserPrefsStore {
    fun getPrefsFlow(): StateFlow<LoadState<*>>
    fun setBooleanPref(value: Boolean)
    fun setFlagAt(index: Int, value: Boolean)
    fun setIntPref(value: Int)
    suspend fun putStringSuspend(value: String)
    fun setStringPref(value: String)

    companion object factory {
        fun create(): UserPrefsStore {
            // PreferencesCache.startCollecting calls this, so it throws there too whenever
            // UserPrefRepositoryImpl has no instance yet.
            return UserPrefRepositoryImpl.getInstance() ?: throw IllegalStateException("Failed to create instance of UserPrefFlow.")
        }

        fun init(
            userPreferencesDataSource: UserPreferencesStore,
            analyticsHelper: Dispatcher,
            dispatcher: CoroutineDispatcher
        ) {
            UserPrefRepositoryImpl.init(userPreferencesDataSource, analyticsHelper, dispatcher)
        }
    }
}
