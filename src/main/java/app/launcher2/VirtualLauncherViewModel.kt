/*
 * Exposes the repo's state as uiState and starts loading the app info in viewModelScope on
 * creation, so the load is cancelled when the view model is cleared.
 */
package app.launcher2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads2.Dismissible
import kotlinx.coroutines.launch

class VirtualLauncherViewModel(
    private val virtualLauncherRepo: VirtualAppLauncherViewModel,
) : ViewModel(),
    Dismissible {
    val uiState = virtualLauncherRepo.state

    init {
        viewModelScope.launch {
            virtualLauncherRepo.loadAppInfo()
        }
    }

    override fun dismiss() {
    }
}
