/*
 * Wires application startup. The constructor initializes each singleton component with the
 * context, the IO dispatcher and analytics, in a fixed order, and start2 later starts the workers
 * and collectors. The splash task flow gets executeTask as its callback, so the plugin engine is
 * initialized before the product splash task runs. start2 fetches instances from the same
 * providers, so it must be called only after construction.
 */
package app.startup

import android.content.Context
import app.analytics.Dispatcher
import app.analytics.logInfo
import app.cleaner.IdfFlowProvider
import app.cleaner.PermissionFlowProvider
import app.cleaner.PreferencesCache
import app.cleaner.SplashTaskFlow
import app.cleaner.UserPrefsStore
import app.core.CoreComponents
import app.core.StartupTask as ProductSplashTask
import app.core.AppComponent as ProductWorker
import app.virtual.VirtualManagerWorker
import engine.loader.EngineSetup
import engine.loader.PluginEngine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import userprefs.UserPreferencesStore

class AppStartup(
    analyticsHelper: Dispatcher,
    userPreferencesDataSource: UserPreferencesStore,
    private val productWorker: ProductWorker,
    private val productSplashTask: ProductSplashTask,
    scope: CoroutineScope,
    context: Context,
    ioDispatcher: CoroutineDispatcher,
) {
    companion object {
        private val TAG = AppStartup::class.java.simpleName
    }

    /**
     * Runs once per AppStartup instance, and the begin and end log lines bracket the whole
     * initialization sequence.
     */
    init {
        analyticsHelper.logInfo(TAG, "<init> begin")

        val core = CoreComponents
        core.init(context, ioDispatcher)

        IdfFlowProvider.init(ioDispatcher)

        PermissionFlowProvider.init(context, ioDispatcher)

        var userPrefs = UserPrefsStore.factory
        userPrefs.init(userPreferencesDataSource, analyticsHelper, ioDispatcher)

        var splashTaskFlow = SplashTaskFlow.factory
        // Passes executeTask as a function reference, so SplashTaskFlow decides when the engine
        // and splash task run.
        splashTaskFlow.init(analyticsHelper, ioDispatcher, this::executeTask)

        var virtualManager = VirtualManagerWorker
        virtualManager.init(context, ioDispatcher, analyticsHelper)

        var pluginEngine = PluginEngine
        pluginEngine.init(context, ioDispatcher, analyticsHelper)

        var engineSetup = EngineSetup
        engineSetup.init(context, analyticsHelper)

        analyticsHelper.logInfo(TAG, "<init> end")
    }

    suspend fun executeTask() {
        // The plugin engine's initialization completes before the product splash task starts,
        // because both calls suspend in sequence.
        PluginEngine.instance().initialize()

        productSplashTask.execute()
    }

    fun start2() {
        // The virtual manager starts first. The idf and permission flows are then cleared before
        // preference collection and the product worker begin.
        VirtualManagerWorker.instance().start()

        val idfFlow = IdfFlowProvider.create()
        idfFlow.clear()

        val permissionFlow = PermissionFlowProvider.create()
        permissionFlow.clear()

        var preferencesCache = PreferencesCache
        preferencesCache.startCollecting()

        productWorker.start()
    }
}
