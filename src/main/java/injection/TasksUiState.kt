package injection

import app.args.Task

/**
 * Defines the UI state for the tasks UI.
 */
sealed interface TasksUiState {
    /**
     * quiet mirrors whether the manager was cancelled when this state was built.
     */
    data class Shown(
        val showDialog: Boolean,
        val tasks: List<Task>,
        val quiet: Boolean = false
    ) : TasksUiState

    data object Loading : TasksUiState
    data object Error : TasksUiState
}
