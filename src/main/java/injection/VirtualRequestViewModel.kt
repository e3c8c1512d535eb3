package injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * ViewModel managing the UI state for tasks.
 */
class VirtualRequestViewModel(
    virtualRequestManagerRepo: VirtualTaskManager,
) : ViewModel() {
    /**
     * The UI state
     */
    val uiState: StateFlow<TasksUiState> = MappedTasksFlow(virtualRequestManagerRepo.tasksFlow, virtualRequestManagerRepo)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = TasksUiState.Loading
        )
}
