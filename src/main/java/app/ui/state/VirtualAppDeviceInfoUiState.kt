package app.ui.state

import app.virtual2.VirtualDeviceInfo

/** The device identity of one app (or space) as the engine reports it (queryInstallState). */
sealed interface VirtualAppDeviceInfoUiState {
    data object Loading : VirtualAppDeviceInfoUiState
    data object Empty : VirtualAppDeviceInfoUiState
    data class Success(val data: VirtualDeviceInfo) : VirtualAppDeviceInfoUiState
}
