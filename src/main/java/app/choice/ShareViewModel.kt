package app.choice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads2.Dismissible
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The share chooser's state: [refresh] loads the cloned apps that can take the shared intent;
 * [dismiss] (run when the activity that built it is destroyed) stops a load still running.
 */
class ShareViewModel(private val shareRepo: ShareRepo) : ViewModel(), Dismissible {
    private val state = MutableStateFlow<VShareUiState>(VShareUiState.Loading)
    private var loading: Job? = null

    val uiState: StateFlow<VShareUiState> = state.asStateFlow()

    fun refresh() {
        loading?.cancel()
        state.value = VShareUiState.Loading
        loading = viewModelScope.launch {
            val choices = shareRepo.loadChoices()
            state.value = if (choices.isEmpty()) VShareUiState.Empty else VShareUiState.Success(choices)
        }
    }

    override fun dismiss() {
        loading?.cancel()
        loading = null
    }
}
