// Stand-in for engine.loader.PluginLoader of the engine plug-in (not in this project). The real
// loader loads the engine APK into the process at start (app/bootstrap/MainApplication.kt) and
// answers numbered calls into the engine. Here there is nothing to load: loadPlugin only records
// where it would load from and marks the engine loaded (the app's own package is the host
// package, so loading "from its own files" is a no-op), and invokeEngine answers from the state of
// the engine stand-in (PluginEngine).
package engine.loader

import android.content.Context
import java.io.File
import java.util.concurrent.CountDownLatch

object PluginLoader {
    /** The package the engine is loaded from (the app's own package). */
    const val HOST_PACKAGE = "com.jalbetro.ma.nova.gp"

    /** invokeEngine code: install info of (pkg, space) as a Bundle {label, installedMode, slave}. */
    const val CALL_INSTALL_INFO = 38

    private val loaded = CountDownLatch(1)

    @Volatile
    var hostPackage: String = HOST_PACKAGE
        private set

    @Volatile
    var pluginDir: File? = null
        private set

    @Volatile
    var enabled: Boolean = false
        private set

    @Volatile
    var attachedContext: Context? = null
        private set

    @Volatile
    var created: Boolean = false
        private set

    /**
     * Loads the engine from the files of [hostContext]'s package into [dataDir]. The stand-in has
     * no code to load: it records the host and marks the engine loaded, which frees awaitLoaded.
     */
    @JvmStatic
    fun loadPlugin(dataDir: File, hostContext: Context, enabled: Boolean) {
        hostPackage = hostContext.packageName
        pluginDir = dataDir
        this.enabled = enabled
        loaded.countDown()
    }

    fun isLoaded(): Boolean = loaded.count == 0L

    /** Blocks until loadPlugin has run. */
    @JvmStatic
    fun awaitLoaded() {
        loaded.await()
    }

    /** Hands the engine the application's base context. */
    @JvmStatic
    fun attach(context: Context) {
        check(isLoaded()) { "attach before the engine was loaded" }
        attachedContext = context
    }

    /** The application's onCreate reached the engine. */
    @JvmStatic
    fun create() {
        check(isLoaded()) { "create before the engine was loaded" }
        created = true
    }

    /** A numbered call into the engine; only the calls the app makes are known. */
    @JvmStatic
    fun invokeEngine(code: Int, args: Array<out Any?>): Any? = when (code) {
        CALL_INSTALL_INFO -> PluginEngine.instance().installInfo(args[0] as String, (args[1] as Number).toInt())
        else -> throw IllegalArgumentException("Unknown engine call $code")
    }
}
