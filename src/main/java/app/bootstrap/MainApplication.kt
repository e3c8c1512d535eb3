package app.bootstrap

import android.app.Application
import android.content.Context
import app.support.CoroutineScopes
import app.support.SdkConfig
import engine.loader.PluginLoader
import kotlinx.coroutines.launch

open class MainApplication : Application() {

    @JvmField
    @Volatile
    var attached = false

    @JvmField
    @Volatile
    var created = false

    companion object {
        private const val GP_PACKAGE = "com.jalbetro.ma.nova.gp"
    }

    /**
     * Only the first call attaches. Later calls return at once, and synchronization keeps
     * concurrent callers from attaching twice.
     */
    @Synchronized
    fun attachOnce(base: Context) {
        if (attached) return
        attached = true
        attachBaseContext(base)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        SdkConfig.init(base)

        CoroutineScopes.getIo().launch  {
            when {
                base.packageName == GP_PACKAGE -> {
                    PluginLoader.loadPlugin(base.filesDir.parentFile!!, base, SdkConfig.isEnabled())
                }
                else -> {
                    val context = base.createPackageContext(
                        GP_PACKAGE,
                        0
                    )

                    PluginLoader.loadPlugin(base.filesDir.parentFile!!, context!!, true)

                }
            }
        }

        // Blocks until the IO launch above has loaded the plugin, so attach never runs against an
        // unloaded plugin.
        PluginLoader.awaitLoaded()
        PluginLoader.attach(base)
    }

    @Synchronized
    override fun onCreate() {
        // Repeated calls skip both super.onCreate and PluginLoader.create.
        if (created) return
        created = true

        super.onCreate()
        PluginLoader.create()
    }
}
