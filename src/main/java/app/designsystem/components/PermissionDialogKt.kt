/*
 * Shows a permission prompt driven by two sources: the app-wide flow from PermissionFlowProvider,
 * which decides whether the dialog appears or the grant callback fires, and the Accompanist
 * requester's status, which drives automatic system requests. While the flow reports not granted,
 * an effect keyed on the requester status either launches the system request or, when a rationale
 * is due, sets two remembered flags. When both flags are set, the confirm button opens app
 * settings instead of asking again. Once the flow reports granted, the caller gets (true, false),
 * and the screen wrapper skips all of this in previews.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.designsystem.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.cleaner.PermissionFlowProvider
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState as rememberPermissionRequester
import app.ui.LocalVibratorHelper
import app.ui.VibratorHelper
import app.ui.trackScreenView

@Composable
fun RequestPermissionDialog(
    permission: String,
    onPermissionResult: (Boolean, Boolean) -> Unit,
    confirmText: String = "Confirm",
    cancelText: String = "Cancel",
    message: String = "",
    showCancelButton: Boolean = false,
    onUserCancel: () -> Unit,
    dismissOnBackPress: Boolean = false,
    dismissOnClickOutside: Boolean = false
) {
    trackScreenView(screenName = "permission")
    val vibratorHelper: VibratorHelper? = LocalVibratorHelper.current
    val context = LocalContext.current
    val permissionState by
        PermissionFlowProvider.instance.observe(permission)
            .collectAsStateWithLifecycle()
    // Any answer routed through onResult sets this flag, whatever the boolean, and together with
    // isCancelled it selects the settings path on confirm.
    val isGranted = remember { mutableStateOf(false) }
    val isCancelled = remember { mutableStateOf(false) }
    // Called by the requester once the system permission request was answered
    val onResult: (Boolean) -> Unit = { _ ->
        PermissionFlowProvider.instance.requestPermissions(permission)
        isGranted.value = true
    }
    val permissionRequester = rememberPermissionRequester(
        permission = permission,
        onPermissionResult = onResult
    )
    if (!permissionState.isGranted) {
        val state = permissionRequester.status
        // Re-runs when the requester status changes, such as after the user answers the system
        // prompt, and re-reads the status so the latest value is used.
        LaunchedEffect(state) {
            when (val currentState = permissionRequester.status) {
                is PermissionStatus.Denied -> {
                    // A due rationale means the user has declined before, so instead of prompting
                    // again automatically, onResult(false) sets isGranted and isCancelled is set
                    // too. With both flags true, the next confirm tap opens settings.
                    if (currentState.shouldShowRationale) {
                        onResult(false)
                        isCancelled.value = true
                    } else {
                        permissionRequester.launchPermissionRequest()
                    }
                }
                is PermissionStatus.Granted -> {
                    // Permission already granted
                }
            }
        }
    }
    // This runs as an effect when the permission becomes granted, so onPermissionResult fires once
    // rather than on every recomposition.
    if (permissionState.isGranted) {
        LaunchedEffect(Unit) {
            onPermissionResult(true,false)
        }
    } else {
        // Dismissal reports false with isCancelled as the second value, so callers can tell a
        // dismissal after the rationale stage from an earlier one.
        AlertDialog(
            onDismissRequest = { onPermissionResult(false, isCancelled.value) },
            confirmButton = {
                TextButton(onClick = {
                    vibratorHelper?.vibrateClick()
                    if (isGranted.value && isCancelled.value) {
                        // Open app settings if permission is denied
                        openAppSettings(context)
                    } else {
                        // The answer to this system request comes back through onResult.
                        permissionRequester.launchPermissionRequest()
                    }
                }
                ) {
                    Text(text = confirmText)
                }
            },
            dismissButton = if (showCancelButton) {
                {
                    // This button only exists when showCancelButton is true, and it reports
                    // through onUserCancel rather than onPermissionResult.
                    TextButton(onClick = {
                        vibratorHelper?.vibrateClick()
                        onUserCancel()
                    }) {
                        Text(text = cancelText)
                    }
                }
            } else null,
            text = { Text(text = message) },
            properties = DialogProperties(
                dismissOnBackPress = dismissOnBackPress,
                dismissOnClickOutside = dismissOnClickOutside
            )
        )
    }

}

@Composable
fun RequestPermissionScreen(
    message: String = "",
    permission: String,
    onPermissionResult: (Boolean, Boolean) -> Unit,
    showCancelButton: Boolean = false,
    onUserCancel: () -> Unit,
    dismissOnBackPress: Boolean = false,
    dismissOnClickOutside: Boolean = false
) {
    // With no real permission system in previews, this reports granted at once and draws nothing.
    if (LocalInspectionMode.current) {
        onPermissionResult(true,false)
        return
    }
    // confirmText and cancelText are not passed, so the dialog's defaults apply.
    RequestPermissionDialog(
        permission = permission,
        message = message,
        onPermissionResult = onPermissionResult,
        showCancelButton = showCancelButton,
        onUserCancel = onUserCancel,
        dismissOnBackPress = dismissOnBackPress,
        dismissOnClickOutside = dismissOnClickOutside
    )
}
