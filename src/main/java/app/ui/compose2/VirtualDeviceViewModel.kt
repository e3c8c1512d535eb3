/*
 * Builds two screen states: a Success state pairing the repository's app list with its device
 * info, and a state holding one result per tracked identifier. Identifiers are kept in a LiveData
 * that is turned into a flow, and flatMapLatest swaps in a new set of observers each time the list
 * changes. Both states keep running for five seconds after the last collector leaves. Device info
 * starts loading at construction, while the app list loads only on refreshDevices.
 */
package app.ui.compose2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.ads2.Dismissible
import app.cleaner.IdfFlowProvider
import app.ui.identifier.IdentifierUiState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class VirtualDeviceViewModel(
    private val virtualDeviceInfoRepo: VirtualAppListViewModel
) : ViewModel(),Dismissible {
    /**
     * Success is emitted only after both sources have emitted once, so collectors see Loading
     * until then; a null app list becomes an empty list.
     */
    val deviceInfo: StateFlow<DeviceInfoUiState> = combine(
        virtualDeviceInfoRepo.appList,
        virtualDeviceInfoRepo.deviceInfo,
    ) { devices, filter ->
        DeviceInfoUiState.Success(devices ?: emptyList(), filter)
    }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            initialValue = DeviceInfoUiState.Loading
        )

    private val _identifiers = MutableLiveData<List<String>>(emptyList())

    override fun dismiss() {
    }

    fun addIdentifier(identifier: String) {
        viewModelScope.launch {
            val current = _identifiers.value.orEmpty().toMutableList()
            // Keeps entries unique: adding "a" to ["a","b"] leaves ["a","b"], but a new list is
            // still assigned.
            if (identifier !in current) {
                current.add(identifier)
            }
            _identifiers.value = current
        }
    }

    fun refreshDevices() {
        viewModelScope.launch {
            virtualDeviceInfoRepo.loadAppList()
        }
    }

    fun removeIdentifier(identifier: String) {
        viewModelScope.launch {
            // A null current value results in an empty list.
            _identifiers.value = (
                _identifiers.value?.
                toMutableList()?.
                apply { remove(identifier) } ?: emptyList())
        }
    }

    // One flow per tracked identifier, combined into a single state.
    val devicesById: StateFlow<IdentifierUiState> =
        _identifiers
            .asFlow()
            .flatMapLatest { ids ->
                if (ids.isEmpty()) {
                    flowOf(IdentifierUiState.Empty)
                } else {
                    // Emits only after every identifier's flow has emitted once, and the results
                    // follow the order of ids.
                    combine(
                        ids.map { id ->
                            IdfFlowProvider.create().observe(id)
                        }
                    ) { results ->
                        IdentifierUiState.IdentifierResults(
                            results.toList()
                        )
                    }
                }
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = IdentifierUiState.Loading
            )

    init {
        viewModelScope.launch {
            virtualDeviceInfoRepo.loadDeviceInfo()
        }
    }


}
