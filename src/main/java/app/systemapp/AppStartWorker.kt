/*
 * Runs the post-launch startup sequence as a StartupTask: device info, service base URL, a first
 * fill of the system app cache, the system app change watcher, user info sync, the chooser
 * activity, launch stats, ad and profile state, billing and the ad list request.
 * SystemAppManagerWorker.getInstance() throws IllegalStateException unless AppInitializer has
 * already run its init block, so AppInitializer must be constructed first.
 */
package app.systemapp

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import app.ads.AdListManager
import app.ads.SessionHolder
import app.analytics.Dispatcher
import app.analytics.logInfo
import app.billing.BillingManager
import app.cleaner.SysAppCache
import common.AppContext
import app.core.DeviceInfoProvider
import app.core.StartupTask
import app.job.AppLaunchCheck
import app.billing.api.ServiceLocator
import app.profile.UserProfileStore
import app.vip.VipUtils
import ads.ConsentManager
import ads.core.AdStateHolder
import org.jalbetro.play.product.ma.ui.page.choice.VChoiceActivity
import sync.UserInfoSyncer as SyncWorker

class AppStartWorker(
    private val context: Context,
    private val deviceManager: DeviceInfoProvider,
    private val syncWorker: SyncWorker,
    private val analytics: Dispatcher
) : StartupTask {

    companion object {
        private val TAG = AppStartWorker::class.simpleName
    }

    /**
     * Steps run one after another in this coroutine and nothing here catches exceptions, so an
     * exception from any step skips all later ones.
     */
    override suspend fun execute() {
        analytics.logInfo(TAG, "exec begin")
        deviceManager.fetchDeviceInfo()

        //设置网络请求的域名
        ServiceLocator.setBaseUrl("https://api.example")

        //缓存一次系统应用列表
        SysAppCache.getAllSysApps(context.packageManager, true)

        //监听系统应用变化，更新缓存
        SystemAppManagerWorker.getInstance().start()

        //初始化同步工作
        syncWorker.sync()

        //默认显示选择安装器
        enableChoiceActivity()

        //统计APP启动
        AppLaunchCheck.run()

        // Ad state is marked dismissed only for a session without an active VIP, and only when
        // consent allows ads to be requested; otherwise it is left as it is.
        if (!VipUtils.isActiveVip(SessionHolder.session) && ConsentManager.getInstance(AppContext.get()).canRequestAds()) {
            AdStateHolder.getInstance().markDismissed()
        }

        UserProfileStore.flushAsync()

        //初始化订阅模块
        BillingManager.init()

        //请求广告列表
        AdListManager.requestRefresh()

        analytics.logInfo(TAG, "exec end")
    }

    /**
     * @description：设置显示安装器
     */
    fun enableChoiceActivity() {
        val choiceActivityName = ComponentName(context, VChoiceActivity::class.java)
        // A component still at its manifest default reports COMPONENT_ENABLED_STATE_DEFAULT, so
        // the first call writes an explicit enabled state. DONT_KILL_APP keeps the running process
        // alive.
        if (context.packageManager.getComponentEnabledSetting(choiceActivityName) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            context.packageManager.setComponentEnabledSetting(choiceActivityName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
        }
    }
}
