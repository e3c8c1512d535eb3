package common

import android.content.Context
import app.util.HostAppInfo

/**
 * The application context for code that has none at hand; it is the one [HostAppInfo] holds
 * (set by HostAppInfo.init at start).
 */
object AppContext {
    @JvmStatic
    fun get(): Context = HostAppInfo.applicationContext

    @JvmStatic
    fun getInstance(): Context = HostAppInfo.applicationContext
}
