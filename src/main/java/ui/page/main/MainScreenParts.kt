package ui.page.main

import android.app.Activity
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Public
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import ads.ConsentManager
import app.ads2.VirtualAppItemMenu
import app.analytics.Dispatcher
import app.cleaner.UserPrefsStore
import app.designsystem.components.VirtualAppInfoListView
import app.launch.SelectSystemArgs
import app.launcher.isShowHidden
import app.launcher.isSortBySpace
import app.resources.R
import app.state.LoadState
import app.sysinfo.AppConfig
import app.sysinfo.VirtualAppInfo
import app.sysinfo.VirtualSpaceAppsInfo
import app.ui.LocalVibratorHelper
import app.vip.VipInfo

// The pieces of MainScreen.kt: the top bar's actions, the card of sticky apps and the space card.
// The screen's callbacks take the app (VirtualAppInfo) and its space; the cards and menus report
// a space and a package name, which these pieces turn back into the app of the list.

/**
 * The top bar's actions: the privacy options of the ads consent (only when the consent form
 * requires them) and a menu with the list's switches: show hidden apps, sort by name.
 */
@Composable
fun MainTopBarActions(
    analyticsHelper: Dispatcher,
    privacyOptionsRequired: Boolean,
    showMenu: Boolean,
    onShowMenu: (Boolean) -> Unit,
    activity: Activity?,
) {
    val vibrator = LocalVibratorHelper.current
    // The activity's own AppListViewModel (the one MainScreen got).
    val viewModel: AppListViewModel = viewModel()
    val prefs by UserPrefsStore.create().getPrefsFlow().collectAsStateWithLifecycle()
    val config = (prefs as? LoadState.Success<*>)?.data as? AppConfig
    if (privacyOptionsRequired && activity != null) {
        IconButton(onClick = {
            vibrator?.vibrateClick()
            ConsentManager.getInstance(activity).showPrivacyOptionsForm(activity) { }
        }) {
            Icon(imageVector = Icons.Default.Public, contentDescription = stringResource(R.string.main_privacy_settings))
        }
    }
    Box {
        IconButton(onClick = {
            vibrator?.vibrateClick()
            onShowMenu(!showMenu)
        }) {
            Icon(imageVector = Icons.Default.MoreVert, contentDescription = stringResource(R.string.main_more))
        }
        DropdownMenu(expanded = showMenu, onDismissRequest = { onShowMenu(false) }) {
            DropdownMenuItem(
                text = { Text(stringResource(R.string.main_show_hidden)) },
                trailingIcon = {
                    if (config?.isShowHidden() == true) Icon(Icons.Default.Check, contentDescription = null)
                },
                onClick = {
                    vibrator?.vibrateClick()
                    onShowMenu(false)
                    viewModel.inverseShowHidden()
                },
            )
            DropdownMenuItem(
                text = { Text(stringResource(R.string.main_sort_by_label)) },
                trailingIcon = {
                    if (config?.isSortBySpace() == true) Icon(Icons.Default.Check, contentDescription = null)
                },
                onClick = {
                    vibrator?.vibrateClick()
                    onShowMenu(false)
                    viewModel.inverseSortBySpace()
                },
            )
        }
    }
}

/** The app of [apps] with this space and package, if it is still there. */
private fun List<VirtualAppInfo>.find(space: Int, pkg: String): VirtualAppInfo? =
    firstOrNull { it.spaceId == space && it.pkgName == pkg }

/** The package a launch URI names ("package://pkg" or "moon://pkg?space=N"). */
private fun packageOfUri(uri: String): String = Uri.parse(uri).host ?: uri

/**
 * The top card: the sticky apps of all spaces, in the order AppListViewModel sorted them, each with
 * its item menu.
 */
@Composable
fun StickyCardContent(
    analyticsHelper: Dispatcher,
    viewModel: AppListViewModel,
    apps: List<VirtualAppInfo>,
    onLaunchApp: (VirtualAppInfo, Int) -> Unit,
    appDetailProvider: (VirtualAppInfo, Int) -> Unit,
    appCloneProvider: (VirtualAppInfo) -> Unit,
    uninstallProvider: (VirtualAppInfo, Int) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.main_sticky_title),
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleSmall,
        )
        VirtualAppInfoListView(
            selectable = false,
            virtualAppInfoList = apps,
            onItemSelected = { space, pkg -> apps.find(space, pkg)?.let { onLaunchApp(it, space) } },
            viewRenderer = { expanded, app, dismiss ->
                VirtualAppItemMenu(
                    viewModel,
                    expanded,
                    app,
                    dismissMenu = dismiss,
                    appDetailProvider = { space, _ -> appDetailProvider(app, space) },
                    appCloneProvider = { _ -> appCloneProvider(app) },
                    appUninstallProvider = { space, _ -> uninstallProvider(app, space) },
                )
            },
        )
    }
}

/**
 * One space's card (VirtualSpaceCardContent): its number, its menu and its apps. The card menu's
 * Google Play entries name the package, which becomes an app of that space here.
 */
@Composable
fun VirtualSpaceCard(
    userPreferences: AppConfig,
    userInfo: VipInfo,
    virtualSpaceAppsInfo: VirtualSpaceAppsInfo,
    selectAppLauncher: ManagedActivityResultLauncher<SelectSystemArgs, *>,
    installProvider: (VirtualAppInfo, Int, Boolean) -> Unit,
    uninstallProvider: (VirtualAppInfo, Int) -> Unit,
    vendingInstallerStateSwitchProvider: (Int, Boolean) -> Unit,
    spaceDeviceInfoProvider: (Int) -> Unit,
    onLaunchApp: (VirtualAppInfo, Int) -> Unit,
    viewModel: AppListViewModel,
    appDetailProvider: (VirtualAppInfo, Int) -> Unit,
    appCloneProvider: (VirtualAppInfo) -> Unit,
) {
    val apps = virtualSpaceAppsInfo.appInfoList
    VirtualSpaceCardContent(
        userPreferences,
        userInfo,
        virtualSpaceAppsInfo,
        selectAppLauncher,
        { space, source, clone -> installProvider(VirtualAppInfo(space, packageOfUri(source)), space, clone) },
        { space, pkg -> uninstallProvider(apps.find(space, pkg) ?: VirtualAppInfo(space, pkg), space) },
        vendingInstallerStateSwitchProvider,
        spaceDeviceInfoProvider,
        { space, pkg -> apps.find(space, pkg)?.let { onLaunchApp(it, space) } },
        viewModel,
        { space, pkg -> apps.find(space, pkg)?.let { appDetailProvider(it, space) } },
        { uri -> apps.firstOrNull { it.pkgName == packageOfUri(uri) }?.let(appCloneProvider) },
    ).drawCard()
}

/** The card inside the paid VIP's marquee border. */
@Composable
fun VirtualSpaceCardHeaderContent(content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().padding(1.dp), contentAlignment = Alignment.Center) {
        content()
    }
}

/** The card inside the free VIP's marquee border. */
@Composable
fun VirtualSpaceCardFooterContent(content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().padding(1.dp), contentAlignment = Alignment.Center) {
        content()
    }
}
