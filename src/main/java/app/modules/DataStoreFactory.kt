package app.modules

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStoreFile
import app.sysinfo.AppConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import userprefs.UserPreferencesSerializer

/**
 * Provides the user preferences [DataStore] (privacy consent, night mode, theme colour, sort and
 * hidden-app settings), kept in the file "user_preferences.pb". Like AppModule's stores it runs in
 * the process scope on the IO dispatcher; DataStore allows one instance per file, so the graph
 * calls this once (a scoped provider).
 */
object DataStoreFactory {

    @JvmStatic
    fun create(
        context: Context,
        ioDispatcher: CoroutineDispatcher,
        scope: CoroutineScope,
        userPreferencesSerializer: UserPreferencesSerializer
    ): DataStore<AppConfig> {
        return androidx.datastore.core.DataStoreFactory.create(
            serializer = userPreferencesSerializer,
            scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
            produceFile = { context.dataStoreFile("user_preferences.pb") }
        )
    }
}
