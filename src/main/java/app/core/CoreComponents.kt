package app.core

import android.content.Context
import app.util.HostAppInfo
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The process-wide basics the other singletons read: the application context and the host
 * package's info (HostAppInfo, which common.AppContext hands out), and the IO dispatcher.
 * AppStartup calls init first, before any other start-up singleton.
 */
object CoreComponents {
    @Volatile
    lateinit var ioDispatcher: CoroutineDispatcher
        private set

    @JvmStatic
    fun init(context: Context, ioDispatcher: CoroutineDispatcher) {
        this.ioDispatcher = ioDispatcher
        HostAppInfo.init(context.applicationContext ?: context)
    }
}
