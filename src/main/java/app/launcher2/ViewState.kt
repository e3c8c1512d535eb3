/*
 * Models the three screen states the launcher publishes: loading, failed, or loaded with app info
 * plus its settings.
 */
package app.launcher2

import settings.VirtualAppSettingsState
import app.sysinfo.VirtualAppInfo

sealed interface ViewState {

    data object Loading : ViewState
    data object Error : ViewState
    data class Success(
        val virtualAppInfo: VirtualAppInfo,
        val virtualAppSettingsState: VirtualAppSettingsState,
    ) : ViewState
}
