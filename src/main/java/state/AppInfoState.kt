package state

import app.identifier.IdentifierData

/** The results of the identifiers the main list watches (AppListViewModel.appInfoState). */
sealed interface AppInfoState {
    data object Loading : AppInfoState
    data object Empty : AppInfoState
    data class Success(val data: List<IdentifierData>) : AppInfoState
}
