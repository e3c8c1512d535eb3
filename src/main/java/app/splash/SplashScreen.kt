package app.splash

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.designsystem.components.RequestPermissionDialog
import app.designsystem.components.WalkingManProgressBar
import app.designsystem.components.Copyright

import app.ui.trackScreenView

import app.cleaner.PermissionFlowProvider
import app.cleaner.SplashTaskFlow

import res.R


import app.sysinfo.AppConfig
import app.sysinfo.hasReadAppsPermission

import kotlinx.coroutines.delay

@Composable
fun SplashScreen(userPreferences: AppConfig, onSplashDone: () -> Unit) {
    trackScreenView("splash")
    // An enabled handler with an empty body consumes back presses, so the user cannot leave the
    // splash.
    BackHandler(enabled = true) {
        // do nothing when user press system back.
    }
    SplashView(userPreferences = userPreferences, onSplashDone = onSplashDone)
}

@Composable
fun SplashView(userPreferences: AppConfig, onSplashDone: () -> Unit) {
    val isReady by SplashTaskFlow.factory.create().getStatusFlow().collectAsStateWithLifecycle()
    val progress by SplashTaskFlow.factory.create().getProgressFlow().collectAsStateWithLifecycle()
    val permissionProvider = PermissionFlowProvider.instance
    val permissionStatus by permissionProvider.observe("com.android.permission.GET_INSTALLED_APPS")
        .collectAsStateWithLifecycle()

    var isRequestingPermission by remember { mutableStateOf(false) }
    // The task proceeds when the user cancelled the dialog, when hasReadAppsPermission returns
    // false, or when the watched permission is granted; otherwise the dialog is shown instead.
    if (isRequestingPermission || !userPreferences.hasReadAppsPermission() || permissionStatus.isGranted) {
        // Permission handled: run the init task, then finish the splash once it is ready
        if (isReady) {
            // Keyed on Unit, so it starts when this branch enters composition and later
            // recompositions do not restart it; after 200 ms it resets the task, then reports
            // done.
            LaunchedEffect(Unit) {
                delay(200)
                SplashTaskFlow.factory.create().reset()
                onSplashDone.invoke()
            }
        } else {
            LaunchedEffect(Unit) {
                SplashTaskFlow.factory.create().runTask()
            }
        }

        if (!SplashTaskFlow.factory.create().isReady()) {
            Box(
                modifier = Modifier.fillMaxSize()
                    .padding(start = 24.dp, end = 24.dp, bottom = 48.dp)
            ) {
                // progress is read as a percentage: 50 gives a fraction of 0.5.
                WalkingManProgressBar(fraction = (progress / 100f))
            }
        }
    } else {
        val message = stringResource(
            R.string.get_installed_apps_message,
            stringResource(R.string.get_installed_apps_message_arg)
        )
        // onPermissionResult does nothing, so the dialog goes away only when permissionStatus
        // turns granted or when cancel sets isRequestingPermission.
        RequestPermissionDialog(
            message = message,
            permission = "com.android.permission.GET_INSTALLED_APPS",
            onPermissionResult = { _, _ -> },
            onUserCancel = { isRequestingPermission = true },
            showCancelButton = true
        )
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Copyright(iconRes = R.drawable.ic_launcher)
    }
}
