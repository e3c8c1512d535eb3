/*
 * Sets up app-wide singletons when the class is constructed, and in start() begins session
 * collection and ad startup. The init block runs each setup step in a fixed order: database,
 * network services, installed-app monitor, device info, user-info state, then the system app
 * watcher. Only the context is kept, because start() needs it.
 */
package app.systemapp

import android.content.Context
import ads.core.AdStateHolder
import app.ads.SessionHolder
import app.ads.UIFlow
import app.analytics.Dispatcher
import app.analytics.logInfo
import app.billing.api.ServiceLocator
import app.core.AppComponent
import app.core.DeviceInfoProvider
import app.core.SystemAppMonitor
import androidx.datastore.core.DataStore
import app.core.DeviceInfo
import app.remote.CategoryService
import app.remote.LatestConfigService
import app.remote.PackageService
import settings.UserInfoRepository
import kotlinx.coroutines.CoroutineDispatcher
import org.jalbetro.play.product.ma.business.db.BusinessDatabase
import org.jalbetro.play.product.ma.shadow.ad.google.GoogleAdStartup

class AppInitializer(
    context: Context,
    networkDataSource: PackageService,
    commonNetWorkDataSource: CategoryService,
    githubNetworkDataSource: LatestConfigService,
    deviceInfoDataStore: DataStore<DeviceInfo>,
    userInfoDataSource: UserInfoRepository,
    analyticsHelper: Dispatcher,
    ioDispatcher: CoroutineDispatcher
) : AppComponent {

    companion object {
        private const val TAG = "MAWorker"
    }

    private val context = context

    /**
     * SystemAppMonitor is set up before the watcher is created because the watcher's start() later
     * reads SystemAppMonitor.FACTORY.getInstance().packageChanges.
     */
    init {
        analyticsHelper.logInfo(TAG, "<init> begin")
        //1.初始化DB
        BusinessDatabase.init(context)

        //2.初始化网络
        ServiceLocator.init(networkDataSource, commonNetWorkDataSource, githubNetworkDataSource)

        //3.存放系统已安装应用信息
        SystemAppMonitor.FACTORY.init(context, analyticsHelper)

//        构建设备信息快照类并初始化单例
        DeviceInfoProvider.init(deviceInfoDataStore)

        //4.初始化VIP状态存储
        UIFlow.init(userInfoDataSource, analyticsHelper, ioDispatcher)

        //5. 监听系统应用变化
        SystemAppManagerWorker.init(context, ioDispatcher, analyticsHelper)
        analyticsHelper.logInfo(TAG, "<init> end")
    }

    override fun start() {
        SessionHolder.startCollecting()
        AdStateHolder.getInstance().markShown()
        // The name is fully qualified because this class is also named AppInitializer. The Jetpack
        // Startup call runs GoogleAdStartup on demand, and if that component was already
        // initialized it returns the cached result.
        androidx.startup.AppInitializer.getInstance(context).initializeComponent(GoogleAdStartup::class.java)
    }
}
