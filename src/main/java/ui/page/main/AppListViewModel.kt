/*
 * Keeps a list of identifiers and turns it into a combined app-info state, and merges a repository
 * app stream with stored preferences into a filtered, sorted pager state that is then mapped to
 * the main screen's UI state. Identifiers change through coroutines on viewModelScope, while the
 * preference toggles write to the data store on the IO dispatcher. Preference writes reach the
 * screen through the store's data flow, not through a direct update. Every exposed flow is held by
 * stateIn and stays active for five seconds after its last collector leaves.
 */
package ui.page.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.cleaner.IdfFlowProvider
import app.launcher.sortEntries
import app.launcher.*
import app.sysinfo.*
import data.repository.VirtualAllAppsRepository
import data.repository.VirtualAppInfoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import state.AppInfoState
import store.UserInfoDataStore

/**
 * The repository is only read while the properties are initialized, so it is not kept as a field.
 */
class AppListViewModel(
    virtualAllAppsRepository: VirtualAllAppsRepository,
    private val userPreferencesStore: UserInfoDataStore,
    private val virtualAppInfoRepo: VirtualAppInfoRepository
) : ViewModel() {
    
    /**
     * Starts empty, so a collector of appInfoState sees Loading and then Empty. Setting value here
     * needs the main thread, which viewModelScope's default dispatcher provides.
     */
    private val _hiddenApps = MutableLiveData<List<String>>(emptyList())
    /**
     * flatMapLatest cancels the previous combine whenever the list changes, so each new list
     * re-creates one observer per identifier. For ["a","b"], Success holds two results in
     * identifier order, and it appears only once both observers have emitted.
     */
    val appInfoState = _hiddenApps.asFlow()
        .flatMapLatest { identifiers ->
            when (identifiers.isEmpty()) {
                // An empty list gets its own branch so that it yields Empty instead of reaching
                // combine with no flows.
                true -> flowOf(AppInfoState.Empty)
                false -> combine(
                    identifiers.map { id ->
                        IdfFlowProvider.create().observe(id)
                    }
                ) { results ->
                    AppInfoState.Success(results.toList())
                }
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = AppInfoState.Loading
        )
    /**
     * Nothing is emitted until both the apps flow and the preferences have produced a value, so
     * the state stays Initial until then.
     */
    val filteredApps: StateFlow<PagerState> = combine(
        virtualAllAppsRepository.observeAppsByIds(listOf(9000)).shareIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            replay = 1
        ),
        userPreferencesStore.data.distinctUntilChanged()
    ) { allApps, config ->
        val filter = when (config.isShowHidden()) {
            true -> allApps.filterByQuery()
            false -> allApps.filterVisible()
        }
        val sort = config.sortTypeOf()
        // data is the sorted list and rawData the filtered list before sorting; uiState checks
        // rawData for emptiness.
        PagerState.Loaded(data = filter.sortEntries(sort), rawData = filter)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = PagerState.Initial
    )

    /**
     * What the main screen draws: Loading before the first list, Empty when no space has an app to
     * show, else the filtered spaces with the sorted sticky apps.
     */
    val uiState: StateFlow<MainPageUiState> = filteredApps.map { state ->
        when (state) {
            PagerState.Initial -> MainPageUiState.Loading
            is PagerState.Loaded -> if (state.rawData.isEmpty()) MainPageUiState.Empty
            else MainPageUiState.Shown(virtualSpaces = state.rawData, apps = state.data)
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = MainPageUiState.Loading
    )

    /** The result of the install watched under [identifier] has come: stop watching it. */
    fun onInstallFinished(identifier: String) {
        // This goes through removeHiddenApp, so the removal happens in a launched coroutine after
        // this call returns.
        removeHiddenApp(identifier)
    }

    fun inverseSortBySpace() {
        // updateData suspends while the store is written; the new value then reaches filteredApps
        // through the data flow.
        viewModelScope.launch(Dispatchers.IO) {
            // Both toggles rewrite the same holderStr1 field, each computing it from the current
            // value passed into the update.
            userPreferencesStore.updateData { current ->
                current.copy(holderStr1 = current.toggleSortBySpace())
            }
        }
    }
    /**
     * Flipping this switches filteredApps between filterByQuery and filterVisible.
     */
    fun inverseShowHidden() {
        viewModelScope.launch(Dispatchers.IO) {
            userPreferencesStore.updateData { current ->
                current.copy(holderStr1 = current.toggleShowHidden())
            }
        }
    }
    // 添加标识（已存在则不重复添加）
    fun addHiddenApp(identifier: String) {
        viewModelScope.launch {
            // A null value is treated as empty. The list is reassigned even when the identifier
            // was already present, which makes appInfoState rebuild its observers for the same
            // list.
            val currentList = (_hiddenApps.value ?: emptyList()).toMutableList()
            if (currentList.contains(identifier).not()) {
                currentList.add(identifier)
            }
            _hiddenApps.value = currentList
        }
    }

    // 移除标识
    fun removeHiddenApp(identifier: String) {
        viewModelScope.launch {
            // If the value is null, the list becomes empty. Removing an absent identifier leaves
            // the contents unchanged but still reassigns the list.
            val currentList = _hiddenApps.value?.toMutableList()
            currentList?.remove(identifier)
            _hiddenApps.value = currentList ?: emptyList()
        }
    }
}
