/*
 * Shows a dropdown of actions for one virtual app: clone, uninstall and app detail. A separate
 * confirmation dialog guards the uninstall. The caller decides when the menu is visible through
 * expanded and dismissMenu, while this function keeps the dialog flag in local state. Clone and
 * detail call their callbacks straight away and close the menu. Uninstall only opens the dialog,
 * and appUninstallProvider runs after the user confirms. Packages in the Google Play list get no
 * clone option and see a different uninstall message.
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
import app.launcher.isSticky
import app.resources.StringIds
import app.sysinfo.getLaunchUri
import app.sysinfo.VirtualAppInfo
import app.ui.ScreenTrackingUi
import app.ui.VibratorHelper
import ui.page.main.AppListViewModel

@Composable
fun VirtualAppItemMenu(
    appListViewModel: AppListViewModel?,
    expanded: Boolean,
    virtualAppInfo: VirtualAppInfo,
    dismissMenu: () -> Unit,
    appDetailProvider: (Int, String) -> Unit,
    appCloneProvider: (String) -> Unit,
    appUninstallProvider: (Int, String) -> Unit,
) {
    // This is null when no helper is provided, and the safe calls below then skip the vibration.
    val analyticsLocal: VibratorHelper? = ScreenTrackingUi.getAnalyticsLocal().current

    // This flag controls the confirmation dialog, not the dropdown. It lives outside the menu so
    // that hiding the menu through dismissMenu does not also close the dialog.
    var menuExpandedState by remember { mutableStateOf(false) }

    val isSticky = virtualAppInfo.isSticky()
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = dismissMenu,
    ) {
        // The membership test runs each time the menu content composes and decides whether the
        // clone entry is built at all. For a listed package the menu has two entries instead of
        // three.
        val isGooglePlayPkg = PackageAllowLists.getGooglePlayPackages().contains(virtualAppInfo.pkgName)
        if (!isGooglePlayPkg) {
            // Cloning passes the app's launch URI, not its spaceId and pkgName, so
            // appCloneProvider receives only that string.
            DropdownMenuItem(
                text = {
                    Text(
                        stringResource(StringIds.cloneApp),
                        color = MaterialTheme.colorScheme.onSurface
                    )
                },
                onClick = {
                    analyticsLocal?.vibrateClick()
                    val uri = virtualAppInfo.getLaunchUri()
                    appCloneProvider(uri)
                    dismissMenu()
                }
            )
        }
        // The click only raises the dialog flag and closes the menu; the actual uninstall waits
        // for onConfirm.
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
        // Forwards spaceId and pkgName unchanged, then closes the menu.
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

    // The package list is checked again here to choose between the Google Play and the general
    // uninstall message. Both confirming and dismissing clear the flag, but only confirming calls
    // appUninstallProvider.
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
