/*
 * Backs a file-sending page by tracking which virtual spaces are expanded and which packages are
 * picked, then merging those picks with the repository's space memory list into one UI state.
 * While the busy flag is true the state is Loading; otherwise the latest selections and memory
 * list are combined on every change. startTransfer clears the flag after a repository refresh.
 * Selection methods change plain collections inside viewModelScope and then publish those same
 * collections through LiveData. dismiss, also run from onCleared, closes the executor dispatcher,
 * cancels the repository and disconnects the sender.
 */
package app.filetransfer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.ads2.Dismissible
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import memory.SelectableVirtualAppPss
import memory.SelectableVirtualSpacePss
import org.jalbetro.play.product.ma.ui.page.router.fileTransfer.FileTransferViewModel
import java.util.concurrent.Executors

class FileTransferViewModel3(
    private val fileTranRepo: FileTransferViewModel,
    private val fileSenderServer: FileSender,
) : ViewModel(), Dismissible {


    /** Current connection state of the sender server */
    var ipConnState: StateFlow<ConnectionState> = fileSenderServer.stateFlow
        private set

    /**
     * Starts true, so combinedState stays Loading until startTransfer has finished at least once.
     */
    private val busy = MutableLiveData(true)

    /**
     * A dispatcher on its own single-thread executor; dismiss closes it.
     */
    private val scope = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    // ---------- selection of virtual spaces ----------
    private val selectedIds = mutableSetOf<Int>()
    /**
     * Holds space ids; the same selectedIds instance is published each time, and setValue notifies
     * observers even when the instance is unchanged.
     */
    private val selectedPkgs = MutableLiveData<Set<Int>>(emptySet())
    fun toggleSelected(space: Int, selected: Boolean) {
        viewModelScope.launch {
            if (selected) {
                selectedIds.add(space)
                selectedPkgs.value = selectedIds
            } else {
                // Only publishes when the id was actually present; adding publishes even for an id
                // already in the set.
                if (selectedIds.remove(space)) selectedPkgs.value = selectedIds
            }
        }
    }


    // When busy => Loading. Otherwise build Success/Empty from repo.pkgFlow + current selections with pkg expansion.
    @OptIn(ExperimentalCoroutinesApi::class)
    val combinedState: StateFlow<FileToSendUiState> = busy.asFlow().transformLatest { isBusy ->
        emitAll(
            if (isBusy) flowOf(FileToSendUiState.Loading)
            else combine(
                combine(selectedPkgs.asFlow(), pkgList.asFlow(), ::Pair),
                fileTranRepo.spaceMemoryFlow
            ) { (selectedSpaces, toSend), all ->
                val mapped = all
                    .filter { it.isEnabled }
                    .map { info ->
                        val isSelectedSpace = selectedSpaces.contains(info.virtualSpaceInfo.space)
                        // An app counts as picked only when an entry matches both its space id and
                        // package name, e.g. entry (3, "a") marks "a" in space 3 but not "a" in
                        // space 5.
                        val pkgs = info.appPssList.map { sel ->
                            SelectableVirtualAppPss(
                                sel,
                                toSend.any { it.space == sel.pkgInfo.spaceId && it.pkg == sel.pkgInfo.pkgName }
                            )
                        }
                        // A space is expanded exactly when its id is in the selected space set.
                        SelectableVirtualSpacePss(
                            expand = isSelectedSpace,
                            virtualSpaceInfo = info.virtualSpaceInfo,
                            selectableVirtualAppPssList = pkgs
                        )
                    }
                // After disabled spaces are filtered out, no remaining spaces gives Empty;
                // otherwise spaces are listed in ascending id order.
                if (mapped.isNotEmpty()) {
                    FileToSendUiState.Shown(mapped.sortedBy { it.virtualSpaceInfo.space })
                } else {
                    FileToSendUiState.Empty
                }
            }
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = FileToSendUiState.Loading
    )

    /**
     * Picked packages in insertion order; toggleEntry can add the same item twice, while
     * setPkgSelection adds only missing ones.
     */
    private val entries = arrayListOf<VirtualSpacePkgToSend>()

    /**
     * Builds a new sorted list on each read, so changing the result leaves entries untouched.
     */
    val sortedEntries: ArrayList<VirtualSpacePkgToSend>
        get() = ArrayList(entries.sortedBy { it.space })

    // ---------- selection of packages (Pair(pkg, label)) ----------
    private val pkgList = MutableLiveData<List<VirtualSpacePkgToSend>>(emptyList())
    /** Toggle a single package for a space */
    fun toggleEntry(space: Int, pkg: String, label: String, selected: Boolean) {
        viewModelScope.launch {
            if (selected) {
                entries.add(VirtualSpacePkgToSend(space, pkg, label))
                pkgList.value = entries
            } else {
                // remove drops only the first equal entry, so an item added twice stays selected
                // once.
                if (entries.remove(VirtualSpacePkgToSend(space, pkg, label))) {
                    pkgList.value = entries
                }
            }
        }
    }

    override fun dismiss() {
        scope.close()
        fileTranRepo.cancel()
        fileSenderServer.disconnect()
    }

    /** The page is gone for good (not only its view): end the session with the receiver. */
    override fun onCleared() {
        dismiss()
    }

    /** Cancels any ongoing or queued transfer */
    fun stopTransfer() {
        fileTranRepo.cancel()
    }

    fun startTransfer() {
        viewModelScope.launch {
            busy.postValue(true)
            fileTranRepo.refresh()
            busy.postValue(false)
        }
    }

    /** Delegates connecting to the given address to the sender server */
    fun connectIp(ipConnText: String, port: Int) {
        fileSenderServer.startPinging(ipConnText, port)
    }

    /**
     * Batch form of toggleEntry for one space, where each pair supplies package name then label.
     */
    fun setPkgSelection(
        space: Int,
        pkgs: List<Pair<String, String>>,
        selected: Boolean
    ) {
        viewModelScope.launch {
            var changed = false
            if (selected) {
                pkgs.forEach {
                    val item = VirtualSpacePkgToSend(space, it.first, it.second)
                    if (!entries.contains(item)) {
                        entries.add(item)
                        changed = true
                    }
                }

            } else {
                pkgs.forEach {
                    if (entries.remove(VirtualSpacePkgToSend(space, it.first, it.second))) {
                        changed = true
                    }
                }
            }

            // Publishes once per batch, and only if at least one item was added or removed.
            if (changed) {
                pkgList.value = entries
            }
        }
    }

    fun notifyProgress(
        pkg: String,
        space: Int,
        label: String,
        progress: Float,
        progressText: String,
        showProgress: Boolean = false,
        isError: Boolean = false,
        isDone: Boolean = false,
        isPaused: Boolean = false,
        isCancelled: Boolean = false
    ) {
        // Forwards every argument unchanged; the status flags all default to false.
        fileTranRepo.upsertAppLoadingTask(
            pkg, space, label, progress, progressText,
            showProgress, isError, isDone, isPaused, isCancelled
        )
    }

}
