package ui.page.main

import android.content.Intent
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.cleaner.UserPrefsStore
import app.launcher.ROUTER_BASE
import app.launcher.openFileTransfer
import app.launcher.openRouter
import app.resources.R
import app.state.LoadState
import app.sysinfo.AppConfig
import app.ui.LocalVibratorHelper
import app.ui.VibratorHelper
import kotlinx.coroutines.launch

/**
 * The main screen with its drawer (MainDrawer): [content] gets the action that opens the drawer
 * (MainScreen's onNavigationClick, the top bar's navigation icon). Each drawer item closes the
 * drawer and opens its page through the router's deep links; "show hidden apps" switches the list
 * of [viewModel].
 */
@Composable
fun MainDrawerHost(
    viewModel: AppListViewModel,
    content: @Composable (openDrawer: () -> Unit) -> Unit,
) {
    val context = LocalContext.current
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    val prefs by UserPrefsStore.create().getPrefsFlow().collectAsStateWithLifecycle()
    val config = ((prefs as? LoadState.Success<*>)?.data as? AppConfig) ?: AppConfig()
    val vibrator = LocalVibratorHelper.current
    var vibratorEnabled by remember {
        mutableStateOf(VibratorHelper.isHapticFeedbackEnabled(context))
    }
    // Closes the drawer, then runs the item's action.
    val item: (() -> Unit) -> () -> Unit = { action ->
        {
            scope.launch { drawerState.close() }
            action()
        }
    }
    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = {
            MainDrawer(
                userPreferences = config,
                codeRedeemProvider = item { context.openRouter("$ROUTER_BASE/code/redeem") },
                normeTraProvider = item { context.openRouter("$ROUTER_BASE/vip/rebind") },
                memoryProvider = item { context.openRouter("$ROUTER_BASE/memory?space=-1") },
                inverseTouchVibratorProvider = {
                    vibratorEnabled = !vibratorEnabled
                    vibrator?.setEnabled(vibratorEnabled)
                },
                fileTranProvider = item { context.openFileTransfer() },
                inverseShowHiddenAppProvider = { viewModel.inverseShowHidden() },
                settingsProvider = item { context.openRouter("$ROUTER_BASE/settings") },
                // The about page holds the ways to reach the developers.
                helperProvider = item { context.openRouter("$ROUTER_BASE/about") },
                shareProvider = item {
                    val text = context.getString(R.string.main_share_text) +
                        " https://play.google.com/store/apps/details?id=" + context.packageName
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                    context.startActivity(Intent.createChooser(send, null))
                },
                aboutUsProvider = item { context.openRouter("$ROUTER_BASE/about") },
            )
        },
    ) {
        content { scope.launch { drawerState.open() } }
    }
}
