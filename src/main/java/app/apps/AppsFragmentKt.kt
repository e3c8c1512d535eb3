package app.apps

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.d_2
import app.ads2.SystemAppListSelectorViewWithIndicator
import app.cleaner.PermissionFlowProvider
import app.cleaner.UserPrefsStore
import app.designsystem.components.MarketNavAppBar
import app.designsystem.components.RequestPermissionScreen
import app.launch.ApkPickerContract
import app.permissions.PermissionState
import app.resids.PermissionStrings
import app.resources.StringIds
import app.state.DataStateResult
import app.sysinfo.ConfigJson
import app.sysinfo.UserPreferences
import app.ui.analyticsLocal
import app.ui.trackScreenView
import b.r0_2
import c.e_2
import c.r_2
import kotlinx.coroutines.launch
import q4.f_2
import r1.b3_2
import r1.h3_2
import r1.j2_2
import r1.u2_2
import r1.x2_2
import r1.z2_2
import t2.d3_2
import t2.v0_2
import x2.c2_2
import x2.h5_2
import x2.u4_2

@Composable
fun showAppsToolBar(showPicker: Boolean, title: String? = null, onSelectItem: (Uri?) -> Unit) {
    AppsToolBar(showPicker, title, onSelectItem)
}

@Composable
fun AppsContent(viewModel: InstalledAppsViewModel, onSelectItem: (Uri?) -> Unit) {
    trackScreenView("apps")

    var modifier = v_2.f(d_2.a_5)
    var insets = h3_2.d(u2_2.a)
    var sides = b3_2.a
    var paddedModifier = z2_2.f(modifier, x2_2.g(insets, b3_2.o(sides.g(), sides.e())))

    Box(paddedModifier) {
        AppsContentInner(viewModel, onSelectItem)
    }
}

@Composable
fun AppsContentImpl(viewModel: InstalledAppsViewModel, onSelectItem: (Uri?) -> Unit) {
    var loadingState = n7.a_2.c(viewModel.loadingFlow)
    var appsState = n7.a_2.c(viewModel.results)
    var modifier = z2_2.f(v_2.f(d_2.a_5), x2_2.g(h3_2.d(u2_2.a), b3_2.a.e()))

    Box(modifier) {
        var isLoading = getBooleanState(loadingState)
        // The first parameter keeps its default value
        SystemAppListSelectorViewWithIndicator(
            isLoading = isLoading,
            onRefresh = viewModel::refresh,
            apps = getListState(appsState),
            onSelectItem = onSelectItem
        )
    }
}

fun getBooleanState(state: h5_2<Boolean>): Boolean {
    return state.value
}

fun getListState(state: h5_2<out List<*>>): List<*> {
    return state.value
}

@Composable
fun AppsContentInner(viewModel: InstalledAppsViewModel, onSelectItem: (Uri?) -> Unit) {
    var prefsState = n7.a_2.c(UserPrefsStore.factory.getInstance().getPrefsFlow())
    var permissionState = n7.a_2.c(PermissionFlowProvider.Companion.getInstance().observe("com.android.permission.GET_INSTALLED_APPS"))
    var requestedState = remember { u4_2.f(false) }
    // The request screen shows only while the permission is missing and has not been dismissed.
    // The dismissed flag is remembered, so it resets when this composable leaves composition.
    var shouldRequest = (!getPermissionRequested(requestedState)) && (!getPermissionState(permissionState).isGranted())

    // Only Success renders content, so nothing is drawn while preferences are loading.
    when (getDataState(prefsState)) {
        DataStateResult.Loading -> {}
        is DataStateResult.Success<*> -> {
            if (shouldRequest) {
                var message = f_2.b(
                    PermissionStrings.permissionMessageFormat,
                    f_2.a(PermissionStrings.permissionMessageArg)
                )
                var onResult = { granted: Boolean, shouldShowRationale: Boolean -> onPermissionResult(granted, shouldShowRationale) }
                // Dismissing skips straight to the list, even if the permission was never granted.
                var onDismiss = { markPermissionRequested(requestedState) }
                RequestPermissionScreen(
                    message,
                    "com.android.permission.GET_INSTALLED_APPS",
                    onResult,
                    true,
                    onDismiss
                )
            } else {
                // The list is shown whether or not the permission was granted.
                AppsContentImpl(viewModel, onSelectItem)
                if (getPermissionState(permissionState).isGranted()) {
                    var scope = rememberCoroutineScope()
                    // The cast is safe because this branch runs only for Success. The payload must
                    // be UserPreferences, or this throws ClassCastException.
                    var prefs = (getDataState(prefsState) as DataStateResult.Success<*>).data as UserPreferences
                    // Store the granted permission in the preferences if it is not recorded yet
                    if (!ConfigJson.hasReadAppsPermission(prefs)) {
                        // This runs once per entry into composition. After the stored prefs record
                        // the permission, this branch stops composing. Launching in the remembered
                        // scope keeps the write from being cancelled when the effect is removed.
                        LaunchedEffect(Unit) {
                            scope.launch { PreferenceSyncCoroutine(prefs) }
                        }
                    }
                }
            }
        }
    }
}

fun getPermissionRequested(state: c2_2<Boolean>): Boolean {
    return state.value
}

fun setPermissionRequested(state: c2_2<Boolean>, requested: Boolean) {
    state.value = requested
}

fun onPermissionResult(granted: Boolean, shouldShowRationale: Boolean) {
}

fun markPermissionRequested(state: c2_2<Boolean>) {
    setPermissionRequested(state, true)
}

fun getDataState(state: h5_2<out DataStateResult<*>>): DataStateResult<*> {
    return state.value
}

fun getPermissionState(state: h5_2<PermissionState>): PermissionState {
    return state.value
}

@Composable
fun AppsToolBar(showPicker: Boolean, title: String? = null, onSelectItem: (Uri?) -> Unit) {
    var vibrator = analyticsLocal.current
    var launcher = e_2.d(ApkPickerContract()) { onPickerResult(onSelectItem, it) }
    var dispatcherOwner = r_2.a.c()

    var dispatcher = dispatcherOwner?.p()
    // With no back dispatcher, back does nothing.
    var onBack = { navigateUp(dispatcher) }
    var titleContent: @Composable () -> Unit = {
        var text = if (!title.isNullOrEmpty()) {
            title
        } else {
            f_2.a(StringIds.defaultToolbarTitle)
        }
        d3_2.b(text)
    }
    var actions: @Composable j2_2.() -> Unit = {
        if (showPicker) {
            v0_2.c(
                onClick = {
                    vibrator?.vibrateClick(); launcher.a(Unit)
                },
                content = AppsComposables.apkLabelLambda
            )
        }
    }

    MarketNavAppBar(onBack = onBack, title = titleContent, actions = actions)

}

fun onPickerResult(onSelectItem: (Uri?) -> Unit, result: e.a_2) {
    // -1 is Activity.RESULT_OK, so on cancel or any other code onSelectItem is never called. An OK
    // result without an intent throws.
    if (result.b() == -1) {
        var intent = result.a()!!
        onSelectItem(intent.data)
    }
}

fun navigateUp(dispatcher: r0_2?) {
    dispatcher?.s()
}
