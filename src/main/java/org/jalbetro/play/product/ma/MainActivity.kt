package org.jalbetro.play.product.ma

import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import activities.BaseMainActivity
import app.launch.SystemAppsContract
import app.launcher.RequestType
import app.launcher.cloneToNewSpace
import app.launcher.handleSpaceDeviceInfoRequest
import app.launcher.installSelectedApp
import app.launcher.launchAppByRouter
import app.launcher.openAppDetail
import app.launcher.sendEngineRequest
import app.launcher.updateVendingInstallerState
import app.sysinfo.getLaunchUri
import app.ui.theme.AppTheme
import android.content.Intent
import ui.page.main.AppListViewModel
import ui.page.main.MainDrawerHost
import ui.page.main.MainScreen

/**
 * The main screen: the spaces and their cloned apps (ui/page/main/MainScreen with the injected
 * AppListViewModel). Its actions go through the router and the engine requests of
 * app/launcher/RouterActions.
 */
class MainActivity : BaseMainActivity() {

    private val viewModel: AppListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            AppTheme {
                // The picked app (extras space, source) is installed into its space, a new one for
                // the + button; the main list watches the install's identifier and scrolls to the
                // space when it is done.
                val selectAppLauncher = rememberLauncherForActivityResult(SystemAppsContract()) { result ->
                    val data = result.data
                    if (result.resultCode == RESULT_OK && data != null) {
                        val identifier = "main_install@" + System.currentTimeMillis()
                        viewModel.addHiddenApp(identifier)
                        data.putExtra("identifier", identifier)
                        installSelectedApp(result)
                    }
                }
                MainDrawerHost(viewModel) { openDrawer ->
                MainScreen(
                    viewModel = viewModel,
                    onNavigationClick = openDrawer,
                    onLaunchApp = { app, space -> launchAppByRouter(space, app.pkgName) },
                    selectAppLauncher = selectAppLauncher,
                    appDetailProvider = { app, space -> openAppDetail(space, app.pkgName) },
                    appCloneProvider = { app -> cloneToNewSpace(app.getLaunchUri()) },
                    installProvider = { app, space, clone ->
                        sendEngineRequest(RequestType.INSTALL, Intent()
                            .putExtra("space", space)
                            .putExtra("source", "package://" + app.pkgName)
                            .putExtra("clone", clone))
                    },
                    uninstallProvider = { app, space ->
                        sendEngineRequest(RequestType.UNINSTALL, Intent()
                            .putExtra("space", space)
                            .putExtra("source", app.pkgName))
                    },
                    vendingInstallerStateSwitchProvider = { space, enabled -> updateVendingInstallerState(space, enabled) },
                    spaceDeviceInfoProvider = { space -> handleSpaceDeviceInfoRequest(space) },
                )
                }
            }
        }
    }
}
