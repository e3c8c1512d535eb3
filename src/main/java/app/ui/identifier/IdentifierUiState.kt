package app.ui.identifier

import app.identifier.IdentifierData

/** The results of the requests a page waits for, by identifier (IdfFlowProvider). */
sealed interface IdentifierUiState {
    data object Loading : IdentifierUiState
    data object Empty : IdentifierUiState
    data class IdentifierResults(val data: List<IdentifierData>) : IdentifierUiState
}
