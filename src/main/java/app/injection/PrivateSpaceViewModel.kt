/*
 * Exposes the private space app list as UI state. It combines the repository's app flow with the
 * stored app config, and drops apps marked hidden unless the config says to show them.
 */
package app.injection

import androidx.datastore.core.DataStore
import app.sysinfo.AppConfig
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.launcher.isShowHidden
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

class PrivateSpaceViewModel(
    privateSpaceRepo: PrivateSpaceRepository,
    userPreferencesStore: DataStore<AppConfig>,
) : ViewModel() {

    /**
     * Loading stays until both sources have emitted. The app flow is shared with a replay of one,
     * and both it and the state stay active five seconds after the last subscriber leaves.
     */
    val state: StateFlow<VirtualSpaceInfoUiState> =
        combineTransform(
            privateSpaceRepo.getAppsFlow(9000).shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 1),
            userPreferencesStore.data.distinctUntilChanged()
        ) { apps, config ->
                val isHidden = config.isShowHidden()

                val filtered =
                    if (!isHidden) apps.filter { !it.hidden }
                    else apps

                emit(VirtualSpaceInfoUiState.Success(filtered))
            }.map { it }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), VirtualSpaceInfoUiState.Loading)

    fun refresh() {}
}
