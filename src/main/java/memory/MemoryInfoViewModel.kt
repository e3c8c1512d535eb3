/*
 * Keeps the memory screen's state: which spaces are expanded, which apps are selected, and a list
 * state built from the repository's identifiers. refreshPssData flips loadingLive, and pssFlow
 * watches it. While loading is true, pssFlow emits Loading. Otherwise it combines the expanded
 * space ids, the selected packages and the repository identifiers into Success or Empty. The
 * selection setters change private collections inside viewModelScope and then post those same
 * collections to their LiveData. pssFlow stays active for 5 seconds after its last collector
 * leaves.
 */
package memory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.ads2.Dismissible
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class MemoryInfoViewModel(
    private val memoryInfoRepo: IdentifierStore,
) : ViewModel(), Dismissible {
    /**
     * Reads the repository again on every access; nothing is cached here.
     */
    val virtualSpaces: ArrayList<AppIdentifier>
        get() = memoryInfoRepo.listIdentifiers()

    /**
     * Starts as true, so pssFlow shows Loading until the first refreshPssData finishes.
     */
    private val loadingLive = MutableLiveData<Boolean>(true)
    private val selectedUids = mutableSetOf<Int>()
    /**
     * Carries selectedUids; pssFlow matches these values against each space's spaceId to decide
     * expansion.
     */
    private val spaceMapLive = MutableLiveData<Set<Int>>(emptySet())
    private val selectedPackages = mutableListOf<AppIdentifier>()
    private val selectedPackagesLive = MutableLiveData<List<AppIdentifier>>(emptyList())

    /**
     * Returns a new sorted copy on each read, for example uids 10 then 3 become 3 then 10.
     */
    val sortedSelectedPackages: ArrayList<AppIdentifier>
        get() = ArrayList(selectedPackages.sortedWith(PackageNameComparator()))

    // While loading only the loading state is emitted; afterwards the spaces are rebuilt from the selections.
    val pssFlow: StateFlow<SpaceListState> = loadingLive.asFlow().transformLatest { loading ->
        emitAll(
            if (loading) {
                // transformLatest cancels the running inner flow whenever loading changes, so
                // starting a refresh drops the combined flow at once.
                flowOf(SpaceListState.Loading)
            } else {
                // combine emits only after every source has a value; the two LiveData sources have
                // initial values, so output waits on identifiers.
                spaceMapLive.asFlow()
                    .combine(selectedPackagesLive.asFlow(), ::Pair)
                    .combine(memoryInfoRepo.identifiers) { (selectedMap, packages), identifiers ->
                        val selectedList =
                            identifiers.filter {
                                // Hidden spaces are dropped here and do not count toward Empty.
                                it.visible
                            }.map { space ->
                                val isExpandedSpace = (space.virtualSpaceInfo.spaceId in selectedMap)

                                val selectableVirtualAppPssList =
                                    space.virtualAppPssDataList.map {
                                        // An app counts as selected only when a selected id
                                        // matches both its uid and its packageName.
                                        val selected =
                                            packages.find pkgFind@{ id ->
                                                id.uid == it.pageItemInfo.uid && id.packageName == it.pageItemInfo.packageName
                                            } != null
                                        SelectableVirtualAppPss(
                                            it,
                                            selected,
                                        )
                                    }
                                SelectableVirtualSpacePss(
                                    isExpandedSpace,
                                    space.virtualSpaceInfo,
                                    selectableVirtualAppPssList,
                                )
                            }
                        // Gives Empty when no space is visible, even if the repository holds
                        // hidden ones.
                        if (selectedList.isNotEmpty()) {
                            SpaceListState.Success(selectedList.sortedWith(SpaceSizeComparator()))
                        } else {
                            SpaceListState.Empty
                        }
                    }
            }
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), SpaceListState.Loading)

    override fun dismiss() {
        memoryInfoRepo.destroy()
    }

    fun refreshPssData() {
        // Sets loading to true first so the UI shows Loading while the suspend refresh runs; it
        // sets it back to false after the refresh returns.
        viewModelScope.launch {
            loadingLive.value = true
            memoryInfoRepo.refreshIdentifiers()
            loadingLive.value = false
        }
    }

    /**
     * Adds only ids that are missing and posts once if anything changed. For example, selecting a
     * and b while a is already selected adds only b and posts once.
     */
    fun setPackagesSelected(uid: Int, pkgs: List<String>, selected: Boolean) {
        viewModelScope.launch {
            var updated = false
            if (selected) {
                pkgs.forEach { pkg ->
                    val id = AppIdentifier(uid, pkg)
                    if (id !in selectedPackages) {
                        selectedPackages.add(id)
                        updated = true
                    }
                }
            } else {
                pkgs.forEach { pkg ->
                    if (selectedPackages.remove(AppIdentifier(uid, pkg))) {
                        updated = true
                    }
                }
            }
            if (updated) {
                selectedPackagesLive.postValue(selectedPackages)
            }
        }
    }
    /**
     * Selecting always posts, even for a uid already in the set; deselecting posts only if the uid
     * was actually removed.
     */
    fun setUidSelected(uid: Int, selected: Boolean) {
        viewModelScope.launch {
            if (selected) {
                selectedUids.add(uid)
                spaceMapLive.postValue(selectedUids)
            } else {
                if (selectedUids.remove(uid)) {
                    spaceMapLive.postValue(selectedUids)
                }
            }
        }
    }

    /**
     * Single-package version: it always posts on select, and on deselect it posts only if an entry
     * was removed.
     */
    fun setPackageSelected(uid: Int, pkg: String, selected: Boolean) {
        viewModelScope.launch {
            if (selected) {
                selectedPackages.add(AppIdentifier(uid, pkg))
                selectedPackagesLive.postValue(selectedPackages)
            } else {
                if (selectedPackages.remove(AppIdentifier(uid, pkg))) {
                    selectedPackagesLive.postValue(selectedPackages)
                }
            }
        }
    }

    /**
     * Any result reaches pssFlow only through memoryInfoRepo.identifiers.
     */
    fun resetPackage(uid: Int, pkg: String) {
        viewModelScope.launch {
            memoryInfoRepo.fetchAndAddIdentifier(uid, pkg)
        }
    }

    /**
     * Orders spaces by ascending spaceId.
     */
    private class SpaceSizeComparator : Comparator<SelectableVirtualSpacePss> {
        override fun compare(
            o1: SelectableVirtualSpacePss,
            o2: SelectableVirtualSpacePss,
        ): Int = o1.virtualSpaceInfo.spaceId.compareTo(o2.virtualSpaceInfo.spaceId)
    }

    /**
     * Compares by uid only; sortedWith is stable, so entries with equal uids keep their insertion
     * order.
     */
    private class PackageNameComparator : Comparator<AppIdentifier> {
        override fun compare(o1: AppIdentifier, o2: AppIdentifier): Int =
            o1.uid.compareTo(o2.uid)
    }
}
