/*
 * Gives a page an app's detail and download status as two state flows, and passes download
 * commands on to the repository. The live flow joins the repository's app info with four LiveData
 * streams into one content state. The disk flow watches a list of cache keys through
 * IdfFlowProvider and emits their states as one batch. Both flows run only while collected and
 * stop five seconds after the last collector leaves. Commands run in viewModelScope, so calls made
 * after release do nothing.
 */
package app.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.ads2.Dismissible
import app.cleaner.IdfFlowProvider
import app.transfer.TransferState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.File

class AppDetailViewModel(
    private val virtualAppDetailRepo: AppDetailRepository
) : ViewModel(), Dismissible {
    /**
     * These LiveData sources become flows so they can be combined with the app info flow below.
     */
    private val installingFlow = virtualAppDetailRepo.installingData().asFlow()
    private val progressFlow = virtualAppDetailRepo.progressData().asFlow()
    private val sizeFlow = virtualAppDetailRepo.sizeData().asFlow()
    private val speedFlow = virtualAppDetailRepo.speedData().asFlow()

    /**
     * Each key joins the package name and user id, so package "a.b" for user 0 gives
     * "a.b@0-id_app_live". dismiss deletes these same two keys.
     */
    private val liveCacheKey =
            "${virtualAppDetailRepo.packageName()}@${virtualAppDetailRepo.userId()}-id_app_live"
    private val diskCacheKey =
            "${virtualAppDetailRepo.packageName()}@${virtualAppDetailRepo.userId()}-id_app_disk"

    // Without app info there is nothing to combine, so an empty state is emitted instead.
    private val liveFlow = virtualAppDetailRepo.appInfoFlow().flatMapLatest { info ->
        info?.let { appInfo ->
            combine(installingFlow, progressFlow, sizeFlow, speedFlow) { v, p, s, spd ->
                AppDetailState.Content(
                    info = appInfo,
                    installing = v,
                    progress = p,
                    downloadedSize = s,
                    speed = spd
                )
            }
        } ?: flowOf(AppDetailState.Empty)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = AppDetailState.Idle
    )

    /**
     * The list starts with both cache keys, so diskFlow watches two entries before any add or
     * remove.
     */
    private val diskIds = MutableLiveData(listOf(liveCacheKey, diskCacheKey))

    private val diskFlow = diskIds.asFlow()
        .flatMapLatest { ids ->
            if (ids.isEmpty()) {
                // With no keys there is nothing to observe, so Empty is emitted directly.
                flowOf(TransferState.Empty)
            } else {
                // The batch keeps states in key order. It emits once every key has produced a
                // value, and again whenever any one of them changes.
                combine(ids.map { key ->
                    IdfFlowProvider.create().observe(key)
                }) { states -> TransferState.Batch(states.toList()) }
            }
        }
        .stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(5000), initialValue = TransferState.Idle)

    /**
     * Progress observation starts when the object is built, whether or not either flow is
     * collected.
     */
    init {
        observeProgress()
    }

    /**
     * Only the two starting keys are deleted. Identifiers added through addIdentifier stay.
     */
    override fun dismiss() {
        IdfFlowProvider.create().delete(liveCacheKey)
        IdfFlowProvider.create().delete(diskCacheKey)
    }
    /**
     * A duplicate is skipped, so adding "x" twice keeps one entry. Any new list makes
     * flatMapLatest restart the combine.
     */
    fun addIdentifier(identifier: String) {
        viewModelScope.launch {
            val current = diskIds.value.orEmpty().toMutableList()
            if (identifier !in current) current.add(identifier)
            diskIds.value = current
        }
    }

    /**
     * Removing an absent identifier still reassigns an unchanged list. A null list becomes empty,
     * which makes diskFlow emit Empty.
     */
    fun removeIdentifier(identifier: String) {
        viewModelScope.launch {
            diskIds.value = diskIds.value?.toMutableList()?.also {
                it.remove(identifier)
            } ?: emptyList()
        }
    }

    fun refresh() {
        viewModelScope.launch {
            virtualAppDetailRepo.refresh()
        }
    }

    fun startDownload() {
        viewModelScope.launch {
            virtualAppDetailRepo.startDownload()
        }
    }

    fun pauseDownload() {
        viewModelScope.launch {
            virtualAppDetailRepo.pauseDownload()
        }
    }

    fun resumeDownload() {
        viewModelScope.launch {
            virtualAppDetailRepo.resumeDownload()
        }
    }

    fun cancelDownload() {
        viewModelScope.launch {
            virtualAppDetailRepo.cancelDownload()
        }
    }

    /**
     * This suspends in the caller's coroutine, not in viewModelScope.
     */
    suspend fun loadFile(identifier: String): File? =
        virtualAppDetailRepo.loadFile(identifier)

    fun observeProgress() {
        viewModelScope.launch {
            virtualAppDetailRepo.observeProgress()
        }
    }

    fun hasFile(): Boolean = virtualAppDetailRepo.hasFile()

    /** Ends this page's work: the scan and every flow of this view model (the page builds it itself). */
    fun release() {
        virtualAppDetailRepo.cancelDownload()
        // Once the scope is cancelled, later command calls launch nothing.
        viewModelScope.cancel()
    }

    fun getLiveFlow(): StateFlow<AppDetailState> = liveFlow

    fun getDiskFlow(): StateFlow<TransferState> = diskFlow
}
