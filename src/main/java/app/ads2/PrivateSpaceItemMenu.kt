/*
 * Shows a dropdown of actions for one app in the private space and a separate confirmation dialog
 * for uninstalling it. The caller owns the menu's visibility through expanded and dismissMenu,
 * while this function owns the dialog's visibility. Choosing uninstall closes the menu and opens
 * the dialog. Only confirming the dialog calls appUninstallProvider, with the app's spaceId and
 * pkgName.
 */
package app.ads2

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import app.designsystem.components.ConfirmDialog
import app.launch.PackageAllowLists
import app.resources.StringIds
import app.sysinfo.VirtualAppInfo
import app.ui.ScreenTrackingUi
import app.ui.VibratorHelper

@Composable
fun PrivateSpaceItemMenu(
    expanded: Boolean,
    virtualAppInfo: VirtualAppInfo,
    dismissMenu: () -> Unit,
    appDetailProvider: (Int, String) -> Unit,
    appUninstallProvider: (Int, String) -> Unit,
) {
    // The helper is read once per composition and may be null, so each click uses a safe call and
    // simply skips the vibration when none is provided.
    val analyticsLocal: VibratorHelper? = ScreenTrackingUi.getAnalyticsLocal().current

    // Despite its name, this flag controls the confirmation dialog, not the dropdown. It is kept
    // apart from expanded so the dialog stays open after dismissMenu hides the menu.
    var menuExpandedState by remember { mutableStateOf(false) }

    DropdownMenu(
        expanded = expanded,
        onDismissRequest = dismissMenu
    ) {
        // Uninstall does not act at once: the click sets the dialog flag before dismissMenu, so
        // the dialog appears as the menu closes, and any uninstall waits for onConfirm.
        DropdownMenuItem(
            text = {
                Text(
                    stringResource(StringIds.uninstall),
                    color = MaterialTheme.colorScheme.onSurface
                )
            },
            onClick = {
                analyticsLocal?.vibrateClick()
                menuExpandedState = true
                dismissMenu()
            }
        )
        // App detail needs no confirmation, so it forwards spaceId and pkgName straight to the
        // caller and then closes the menu.
        DropdownMenuItem(
            text = {
                Text(
                    stringResource(StringIds.appDetail),
                    color = MaterialTheme.colorScheme.onSurface
                )
            },
            onClick = {
                analyticsLocal?.vibrateClick()
                appDetailProvider(virtualAppInfo.spaceId, virtualAppInfo.pkgName)
                dismissMenu()
            }
        )
    }

    // The message depends on whether pkgName is in the Google Play package list. Confirming and
    // dismissing both reset the flag, so the dialog hides either way; only confirming uninstalls.
    ConfirmDialog(
        showDialog = menuExpandedState,
        text = {
            if (PackageAllowLists.getGooglePlayPackages().contains(virtualAppInfo.pkgName)) {
                Text(stringResource(StringIds.uninstallGooglePlayConfirm))
            } else {
                Text(stringResource(StringIds.uninstallAppConfirm))
            }
        },
        onConfirm = {
            appUninstallProvider(virtualAppInfo.spaceId, virtualAppInfo.pkgName)
            menuExpandedState = false
        },
        onDismiss = {
            menuExpandedState = false
        }
    )

}
