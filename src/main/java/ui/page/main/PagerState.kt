package ui.page.main

import app.sysinfo.VirtualAppInfo
import app.sysinfo.VirtualSpaceAppsInfo

/** The main list as AppListViewModel.filteredApps gives it: the sorted sticky apps and the filtered spaces. */
sealed interface PagerState {
    data object Initial : PagerState
    data class Loaded(val data: List<VirtualAppInfo>, val rawData: List<VirtualSpaceAppsInfo>) : PagerState
}

/** What the main screen draws: nothing yet, the empty state, or the spaces with the sticky apps. */
sealed interface MainPageUiState {
    data object Loading : MainPageUiState
    data object Empty : MainPageUiState
    data class Shown(val virtualSpaces: List<VirtualSpaceAppsInfo>, val apps: List<VirtualAppInfo>) : MainPageUiState
}
