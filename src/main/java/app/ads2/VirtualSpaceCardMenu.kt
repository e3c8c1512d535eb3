/*
 * Shows an install icon that opens a dropdown of actions for one virtual space. Each action closes
 * the menu and hands off to a callback supplied by the caller. Whether the "com.android.vending"
 * package is installed comes from a repository flow, and that decides between the install item and
 * the uninstall and installer-toggle items. Each time the menu opens, the package settings are
 * read on the IO dispatcher to decide which installer-toggle label to show. Uninstalling goes
 * through a confirmation dialog, which has its own visibility state apart from the menu.
 */
package app.ads2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.InstallMobile
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.designsystem.components.ConfirmDialog
import app.ui.LocalVibratorHelper as LocalVibrator
import data.repository.VirtualAppInfoRepository
import engine.loader.PluginEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every callback except menuInstallActionProvider receives spaceId, so the caller never has to
 * track which space the menu belongs to.
 */
@Composable
fun VirtualSpaceCardMenu(
    spaceId: Int,
    menuInstallActionProvider: () -> Unit,
    googleSuiteInstallProvider: (Int, String, Boolean) -> Unit,
    googleSuiteUninstallProvider: (Int, String) -> Unit,
    vendingInstallerStateSwitchProvider: (Int, Boolean) -> Unit,
    spaceDeviceInfoProvider: (Int) -> Unit,
) {
    val vibrator = LocalVibrator.current
    val scope = rememberCoroutineScope()
    var dialogVisible by remember { mutableStateOf(false) }
    // The value stays null until the flow first emits, so at first the menu offers "Install Google
    // Suite". Collection pauses while the lifecycle is below STARTED.
    val vendingInfo by VirtualAppInfoRepository.Companion.getRepository()
        .observeAppInfo(spaceId, "com.android.vending")
        .collectAsStateWithLifecycle(initialValue = null)
    val vendingInstalled = vendingInfo != null
    var menuExpanded by remember { mutableStateOf(false) }
    var installConfirmVisible by remember { mutableStateOf(false) }
    // The remember keys rebuild this lambda when spaceId, scope or vibrator changes, so it never
    // launches work for an old space or in a dropped scope.
    val onInstall = remember(vibrator, scope, spaceId) {
        {
            vibrator?.vibrateClick()
            // Because this is a toggle, the settings lookup runs only on the click that opens the
            // menu, not on the click that closes it.
            menuExpanded = !menuExpanded
            if (menuExpanded) {
                scope.launch(Dispatchers.IO) {
                    val d = PluginEngine.instance()
                        .getPkgSettings(spaceId, "com.android.vending")
                    // If no settings are found, installConfirmVisible keeps its last value. That
                    // value starts as false, so the "Enable" item is shown.
                    if (d != null) {
                        // true while the 0x01000000 package flag is clear
                        installConfirmVisible = (d.pkgFlags and 0x01000000) == 0
                    }
                }
            }
        }
    }
    val onDismissInstall = remember {
        {
            menuExpanded = false
        }
    }
    IconButton(onClick = onInstall) {
        Icon(imageVector = Icons.Default.InstallMobile, contentDescription = "Install")
    }
    DropdownMenu(
        expanded = menuExpanded,
        onDismissRequest = onDismissInstall
    ) {
        DropdownMenuItem(
            text = {
                Text("Install Menu Pro")
            },
            onClick = {
                vibrator?.vibrateClick()
                menuExpanded = false

                menuInstallActionProvider()
            },
        )
        if (vendingInstalled) {
            DropdownMenuItem(
                text = {
                    Text("Uninstall Google Suite")
                },
                onClick = {
                    vibrator?.vibrateClick()
                    dialogVisible = true
                    menuExpanded = false
                },
            )
            // Example: pkgFlags of 0 makes installConfirmVisible true, so "Disable" is shown and
            // the switch callback gets false.
            if (installConfirmVisible) {
                DropdownMenuItem(
                    text = {
                        Text("Disable vending installer")
                    },
                    onClick = {
                        vibrator?.vibrateClick()
                        menuExpanded = false
                        vendingInstallerStateSwitchProvider(spaceId, false)
                    },
                )
            } else {
                DropdownMenuItem(
                    text = {
                        Text("Enable vending installer")
                    },
                    onClick = {
                        vibrator?.vibrateClick()
                        menuExpanded = false
                        vendingInstallerStateSwitchProvider(spaceId, true)
                    },
                )
            }
        } else {
            DropdownMenuItem(
                text = {
                    Text(text = "Install Google Suite")
                },
                onClick = {
                    vibrator?.vibrateClick()
                    menuExpanded = false
                    googleSuiteInstallProvider(spaceId, "package://com.android.vending", true)
                },
            )
        }
        DropdownMenuItem(
            text = {
                Text(text = "Device info")
            },
            onClick = {
                vibrator?.vibrateClick()
                spaceDeviceInfoProvider(spaceId)
                menuExpanded = false
            },
        )
    }
    // The dialog lives outside the DropdownMenu, so it stays up after the uninstall item closes
    // the menu. Confirming calls the uninstall callback first and then hides the dialog.
    ConfirmDialog(
        showDialog = dialogVisible,
        text = {
            Text("Uninstall the Google suite from this space?")
        },
        onDismiss = {
            dialogVisible = false
        },
        onConfirm = {
            googleSuiteUninstallProvider(spaceId, "com.android.vending")
            dialogVisible = false
        },
    )
}
