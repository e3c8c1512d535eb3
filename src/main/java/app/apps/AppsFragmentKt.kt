/*
 * Builds the installed-apps screen and its toolbar in Jetpack Compose. AppsContent pads the screen
 * for the horizontal and bottom system bars, then hands off to AppsContentInner. AppsContentInner
 * waits for the user preferences to load, then either shows a permission request screen or the app
 * list from AppsContentImpl. AppsContentImpl feeds the view model's loading and results flows into
 * the selector view. Once the permission is granted but not yet recorded in the preferences,
 * PreferenceSyncCoroutine saves it. AppsToolBar connects back navigation to the activity's back
 * dispatcher and can launch an APK picker.
 */
package app.apps

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.ads2.SystemAppListSelectorViewWithIndicator
import app.cleaner.PermissionFlowProvider
import app.cleaner.UserPrefsStore
import app.designsystem.components.MarketNavAppBar
import app.designsystem.components.RequestPermissionScreen
import app.launch.ApkPickerContract
import app.permissions.PermissionState
import app.resids.PermissionStrings
import app.resources.StringIds
import app.state.LoadState as DataStateResult
import app.sysinfo.hasReadAppsPermission
import app.sysinfo.AppConfig as UserPreferences
import app.ui.LocalVibratorHelper as analyticsLocal
import app.ui.trackScreenView
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.activity.result.ActivityResult

@Composable
fun showAppsToolBar(showPicker: Boolean, title: String? = null, onSelectItem: (Uri?) -> Unit) {
    // Passes every argument unchanged, so the null title default is resolved inside AppsToolBar.
    AppsToolBar(showPicker, title, onSelectItem)
}

@Composable
fun AppsContent(viewModel: InstalledAppsViewModel, onSelectItem: (String) -> Unit) {
    trackScreenView("apps")

    var modifier = Modifier.fillMaxSize()
    var insets = WindowInsets.systemBars
    var sides = WindowInsetsSides
    // Only the horizontal and bottom system-bar insets are padded here; the top inset is not.
    var paddedModifier = modifier.windowInsetsPadding(insets.only(sides.Horizontal + sides.Bottom))

    Box(paddedModifier) {
        AppsContentInner(viewModel, onSelectItem)
    }
}

@Composable
fun AppsContentImpl(viewModel: InstalledAppsViewModel, onSelectItem: (String) -> Unit) {
    // Both flows are collected only while the lifecycle is at least started, and each new value
    // recomposes the list view.
    var loadingState = viewModel.loadingFlow.collectAsStateWithLifecycle()
    var appsState = viewModel.results.collectAsStateWithLifecycle()
    var modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Bottom))

    Box(modifier) {
        var isLoading = getBooleanState(loadingState)
        // The first parameter keeps its default value
        SystemAppListSelectorViewWithIndicator(
            isLoading = isLoading,
            onRefresh = viewModel::refresh,
            apps = getListState(appsState),
            onSelectItem = onSelectItem,
            onSearch = viewModel::search
        )
    }
}

fun getBooleanState(state: State<Boolean>): Boolean {
    return state.value
}

fun getListState(state: State<out List<*>>): List<*> {
    return state.value
}

@Composable
fun AppsContentInner(viewModel: InstalledAppsViewModel, onSelectItem: (String) -> Unit) {
    var prefsState = UserPrefsStore.factory.create().getPrefsFlow().collectAsStateWithLifecycle()
    var permissionState = PermissionFlowProvider.Companion.create().observe("com.android.permission.GET_INSTALLED_APPS").collectAsStateWithLifecycle()
    var requestedState = remember { mutableStateOf(false) }
    // The prompt shows only when it has not been dismissed and the permission is missing. For
    // example, if the permission is denied but the prompt was dismissed, this is false and the
    // list shows anyway.
    var shouldRequest = (!getPermissionRequested(requestedState)) && (!getPermissionState(permissionState).isGranted)

    when (getDataState(prefsState)) {
        // Nothing is drawn while the preferences are still loading.
        DataStateResult.Loading -> {}
        is DataStateResult.Success<*> -> {
            if (shouldRequest) {
                var message = stringResource(
                    PermissionStrings.permissionMessageFormat,
                    stringResource(PermissionStrings.permissionMessageArg)
                )
                var onResult = { granted: Boolean, shouldShowRationale: Boolean -> onPermissionResult(granted, shouldShowRationale) }
                // Dismissing sets the remembered flag, so the next recomposition takes the else
                // branch. The flag lives only as long as this composition.
                var onDismiss = { markPermissionRequested(requestedState) }
                RequestPermissionScreen(
                    message,
                    "com.android.permission.GET_INSTALLED_APPS",
                    onResult,
                    true,
                    onDismiss
                )
            } else {
                AppsContentImpl(viewModel, onSelectItem)
                if (getPermissionState(permissionState).isGranted) {
                    var scope = rememberCoroutineScope()
                    // This cast assumes the Success payload is UserPreferences; any other payload
                    // throws a ClassCastException.
                    var prefs = (getDataState(prefsState) as DataStateResult.Success<*>).data as UserPreferences
                    // Store the granted permission in the preferences if it is not recorded yet
                    if (!prefs.hasReadAppsPermission()) {
                        // The Unit key starts this effect once while this branch stays composed.
                        // The launched write runs in the remembered composition scope, which is
                        // cancelled when this composable leaves.
                        LaunchedEffect(Unit) {
                            scope.launch { PreferenceSyncCoroutine(prefs) }
                        }
                    }
                }
            }
        }
    }
}

fun getPermissionRequested(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun setPermissionRequested(state: MutableState<Boolean>, requested: Boolean) {
    state.value = requested
}

fun onPermissionResult(granted: Boolean, shouldShowRationale: Boolean) {
}

fun markPermissionRequested(state: MutableState<Boolean>) {
    setPermissionRequested(state, true)
}

fun getDataState(state: State<out DataStateResult<*>>): DataStateResult<*> {
    return state.value
}

fun getPermissionState(state: State<PermissionState>): PermissionState {
    return state.value
}

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun AppsToolBar(showPicker: Boolean, title: String? = null, onSelectItem: (Uri?) -> Unit) {
    var vibrator = analyticsLocal.current
    // The picker launcher is registered once per composition; its result goes to onPickerResult.
    var launcher = rememberLauncherForActivityResult(ApkPickerContract()) { onPickerResult(onSelectItem, it) }
    var dispatcherOwner = LocalOnBackPressedDispatcherOwner.current

    var dispatcher = dispatcherOwner?.onBackPressedDispatcher
    // With no back-dispatcher owner, the dispatcher is null and pressing back does nothing.
    var onBack = { navigateUp(dispatcher) }
    var titleContent: @Composable () -> Unit = {
        var text = if (!title.isNullOrEmpty()) {
            title
        } else {
            stringResource(StringIds.defaultToolbarTitle)
        }
        Text(text)
    }
    var actions: @Composable RowScope.() -> Unit = {
        if (showPicker) {
            TextButton(
                onClick = {
                    vibrator?.vibrateClick(); launcher.launch(Unit)
                },
                content = AppsComposables.apkLabelLambda
            )
        }
    }

    MarketNavAppBar(onNavigate = onBack, title = titleContent, actions = actions)

}

fun onPickerResult(onSelectItem: (Uri?) -> Unit, result: ActivityResult) {
    // -1 is Activity.RESULT_OK, so cancelled or failed picks never reach onSelectItem.
    if (result.resultCode == -1) {
        // An OK result without an intent throws here.
        var intent = result.data!!
        // The picked Uri is passed on even if the intent carries none, so onSelectItem may receive
        // null.
        onSelectItem(intent.data)
    }
}

fun navigateUp(dispatcher: OnBackPressedDispatcher?) {
    // This sends the back event to the dispatcher's enabled callbacks, or to its fallback when
    // none handle it.
    dispatcher?.onBackPressed()
}
