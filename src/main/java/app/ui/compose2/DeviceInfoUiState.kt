/*
 * Represents the device-info screen as loaded data with an app list and device state, loading, or
 * error.
 */
package app.ui.compose2

import app.sysinfo.VirtualAppInfo
import app.ui.state.VirtualAppDeviceInfoUiState

sealed interface DeviceInfoUiState {
    data class Success(
        val spaceVirtualApps: List<VirtualAppInfo>,
        val virtualAppDeviceInfoUiState: VirtualAppDeviceInfoUiState
    ) : DeviceInfoUiState

    data object Loading : DeviceInfoUiState
    data object Error : DeviceInfoUiState
}
