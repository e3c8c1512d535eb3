package app.designsystem.components

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalInspectionMode
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState

/**
 * Requests the notification permission once when it is denied and no rationale should be shown.
 *
 * Only Android 13+ (API 33) requests the permission.
 * Older versions (API <33) and inspection mode skip the request.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun NotificationPermissionEffect() {
    if (LocalInspectionMode.current) return

    // Skip if Android 12 and earlier
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return

    val state = rememberPermissionState("android.permission.POST_NOTIFICATIONS")

    // Keyed on state, so the request runs when the effect first enters, not on every
    // recomposition.
    LaunchedEffect(state) {
        when (val status = state.status) {
            is PermissionStatus.Denied -> {
                // When a rationale should be shown, no request is launched.
                if (!status.shouldShowRationale) {
                    state.launchPermissionRequest()
                }
            }
            is PermissionStatus.Granted -> {}
        }
    }
}
