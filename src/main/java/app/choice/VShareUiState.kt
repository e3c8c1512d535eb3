package app.choice

/** What the share chooser shows: loading, no cloned app that takes the intent, or the apps that do. */
sealed interface VShareUiState {
    data object Loading : VShareUiState

    data object Empty : VShareUiState

    data class Success(val choiceDataList: List<ChoiceDataItem>) : VShareUiState
}
