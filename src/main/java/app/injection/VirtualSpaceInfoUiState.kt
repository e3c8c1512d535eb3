package app.injection

import app.sysinfo.VirtualAppInfo

/**
 * State of the private space page: Loading until the space's apps and the preferences have both
 * arrived, then Success with the apps to show.
 */
sealed interface VirtualSpaceInfoUiState {
    data object Loading : VirtualSpaceInfoUiState

    data class Success(val list: List<VirtualAppInfo>) : VirtualSpaceInfoUiState
}
