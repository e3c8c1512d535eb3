/*
 * Renders an overflow menu for a private space identified by userId and hands each chosen action
 * back to the caller through the provider lambdas. Three remembered states drive it: whether the
 * menu is open, whether the uninstall confirmation dialog is open, and a flag that picks the
 * Disable or the Enable Play Store item. Which Play Store items appear depends on the repository's
 * observed app info for the Play Store package. Opening the menu refreshes the flag from the
 * plugin engine's package settings, and the small top-level helpers only read or write those
 * MutableState values.
 */
package app.ads2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.designsystem.components.ConfirmDialog
import engine.loader.PluginEngine
import app.ui.ScreenTrackingUi
import app.ui.VibratorHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.sysinfo.VirtualAppInfo
import data.repository.VirtualAppInfoRepository

@Composable
fun PrivateSpaceSettingsMenu(
  userId: Int,
  aboutPrivateSpaceProvider: () -> Unit,
  googleSuiteInstallProvider: (Int, String, Boolean) -> Unit,
  googleSuiteUninstallProvider: (Int, String) -> Unit,
  vendingInstallerStateSwitchProvider: (Int, Boolean) -> Unit,
  memoryInfoProvider: (Int) -> Unit,
  spaceDeviceInfoProvider: (Int) -> Unit
) {
  // May be null; every click handler uses a safe call, so a missing helper only skips the
  // vibration.
  val analyticsLocal = ScreenTrackingUi.getAnalyticsLocal().current
    val scope = rememberCoroutineScope()
    val sheetShown = remember { mutableStateOf(false) }
    // Holds null until the repository flow emits, so on first composition the menu treats the Play
    // Store as not installed and offers Install.
    val installedAppInfo = VirtualAppInfoRepository.Companion.getRepository()
      .observeAppInfo(userId, "com.android.vending")
      .collectAsStateWithLifecycle(initialValue = null)
    val isVendingInstalled = getVendingPackageInfo(installedAppInfo) != null
    // show tracks whether the dropdown is open; advancedVisible starts false, so Enable is offered
    // until a background read sets it to true.
    val show = remember { mutableStateOf(false) }
    val advancedVisible = remember { mutableStateOf(false) }
  IconButton(onClick = {
    onPrivateSpaceToggle(analyticsLocal, scope, show, userId, advancedVisible)
  }) {
    Icon(Icons.Default.MoreVert, contentDescription = null)
  }
  DropdownMenu(
    isMenuExpanded(show),
        { dismissMenu(show) }) {
    DropdownMenuItem(
      text = { Text("About private space") },
      onClick = {
        analyticsLocal?.vibrateClick()
        updateMenuExpanded(show, false)
        aboutPrivateSpaceProvider.invoke()
      }
    )
    if (isVendingInstalled) {
      DropdownMenuItem(
        text = { Text("Uninstall Google Play") },
        onClick = {
          // Asks for confirmation before uninstalling the Play Store package
          analyticsLocal?.vibrateClick()
          showSheet(sheetShown, true)
          updateMenuExpanded(show, false)
        }
      )
      // True only after a read in onPrivateSpaceToggle found package settings whose masked flags
      // were zero; otherwise the Enable item is shown.
      val showDisablePlayStore = isPrivateSpaceAdded(advancedVisible)
      if (showDisablePlayStore) {
        DropdownMenuItem(
          text = { Text("Disable Google Play") },
          onClick = {
            // Invokes a switcher to enable or disable the package
            analyticsLocal?.vibrateClick()
            updateMenuExpanded(show, false)
            vendingInstallerStateSwitchProvider(userId, false)
          }
        )
      } else {
        DropdownMenuItem(
          text = { Text("Enable Google Play") },
          onClick = {
            // Enables the Play Store package
            analyticsLocal?.vibrateClick()
            updateMenuExpanded(show, false)
            vendingInstallerStateSwitchProvider(userId, true)
          }
        )
      }
    } else {
      DropdownMenuItem(
        text = { Text("Install Google Play") },
        onClick = {
          // Install google play
          analyticsLocal?.vibrateClick()
          updateMenuExpanded(show, false)
          googleSuiteInstallProvider(userId, "package://com.android.vending", true)
        }
      )
    }
    DropdownMenuItem(
      text = { Text("Memory info") },
      onClick = {
        // Shows the memory info
        analyticsLocal?.vibrateClick()
        updateMenuExpanded(show, false)
        memoryInfoProvider(userId)
      }
    )
    DropdownMenuItem(
      text = { Text("Device info") },
      onClick = {
        // Shows the device info
        analyticsLocal?.vibrateClick()
        spaceDeviceInfoProvider(userId)
        updateMenuExpanded(show, false)
      }
    )
  }
    // Only the Uninstall item opens this dialog; both confirm and dismiss reset sheetShown, so
    // either choice closes it.
    ConfirmDialog(
      showDialog = isSheetShown(sheetShown),
      text = { Text("Uninstall Google Play?") },
      onConfirm = { onVendingInstallClick(googleSuiteUninstallProvider, userId, sheetShown) },
      onDismiss = { dismissVendingDialog(sheetShown) }
    )
}

fun isSheetShown(sheetShown: MutableState<Boolean>): Boolean {
  return sheetShown.value
}

// Toggles the menu; opening it re-reads the Play Store package flags in the background.
fun onPrivateSpaceToggle(
  analyticsLocal: VibratorHelper?,
  scope: CoroutineScope,
  show: MutableState<Boolean>,
  userId: Int,
  advancedVisible: MutableState<Boolean>
) {
  analyticsLocal?.vibrateClick()
  // Read before flipping, so the background refresh runs only when the menu is being opened, not
  // when it is closed.
  val shown = isMenuExpanded(show)
  if (!shown) {
    // The menu opens without waiting for this read; when it finishes, the write to advancedVisible
    // recomposes the open menu with the matching Enable or Disable item.
    scope.launch(Dispatchers.IO) {
      val packageInfo = PluginEngine.instance().getPkgSettings(userId, "com.android.vending")
      // When the engine returns null, advancedVisible keeps its previous value.
      if (packageInfo != null) {
        // Example: if pkgFlags has none of the constant's bits set, the and-result is 0 and
        // isPrivate is true, so Disable Google Play is shown; if any of those bits is set, the
        // result is nonzero and Enable is shown.
        val tmp1_2 = (packageInfo.pkgFlags and 16777216)
        val isPrivate = tmp1_2 == 0
        updateAdvancedVisible(advancedVisible, isPrivate)
      }
    }
  }
  setMenuExpanded(show, !shown)
}

fun dismissMenu(show: MutableState<Boolean>) {
  setMenuExpanded(show, false)
}

fun dismissVendingDialog(sheetShown: MutableState<Boolean>) {
  setSheetShown(sheetShown, false)
}

fun onVendingInstallClick(
  googleSuiteUninstallProvider: (Int, String) -> Unit,
  userId: Int,
  sheetShown: MutableState<Boolean>
) {
  // Uninstall Google Play
  googleSuiteUninstallProvider(userId, "com.android.vending")
  // The provider is called synchronously first, so the dialog stays open until it returns.
  setSheetShown(sheetShown, false)
}

/**
 * Null means the repository has no app info for the package, which the composable reads as not
 * installed.
 */
fun getVendingPackageInfo(installedAppInfo: State<VirtualAppInfo?>): VirtualAppInfo? {
  return installedAppInfo.value
}

fun isMenuExpanded(show: MutableState<Boolean>): Boolean {
  return show.value
}

/**
 * Every open or close path (toggle, dismiss and updateMenuExpanded) ends in this write.
 */
fun setMenuExpanded(show: MutableState<Boolean>, value: Boolean) {
  show.value = value
}

fun isAdvancedVisible(advancedVisible: MutableState<Boolean>): Boolean {
  return advancedVisible.value
}

fun setAdvancedVisible(advancedVisible: MutableState<Boolean>, value: Boolean) {
  advancedVisible.value = value
}

fun showSheet(sheetShown: MutableState<Boolean>, value: Boolean) {
  setSheetShown(sheetShown, value)
}

fun updateMenuExpanded(show: MutableState<Boolean>, value: Boolean) {
  setMenuExpanded(show, value)
}

/**
 * Returns the advancedVisible flag unchanged; true selects the Disable item.
 */
fun isPrivateSpaceAdded(advancedVisible: MutableState<Boolean>): Boolean {
  return isAdvancedVisible(advancedVisible)
}

fun updateAdvancedVisible(advancedVisible: MutableState<Boolean>, value: Boolean) {
  setAdvancedVisible(advancedVisible, value)
}

/**
 * This is the only writer behind showSheet, dismissVendingDialog and onVendingInstallClick, so
 * every change to dialog visibility goes through here.
 */
fun setSheetShown(sheetShown: MutableState<Boolean>, value: Boolean) {
  sheetShown.value = value
}
