/*
 * Keeps two task lists for app transfers across virtual spaces, app-loading tasks and install
 * tasks, and exposes each as a read-only StateFlow. Both lists are keyed by a "pkg-space" string,
 * and the two upsert methods insert, replace or remove the matching entry by assigning a new list,
 * so collectors see every change. Each upsert also reports progress through a throttled local
 * broadcast. onInstallResult closes an install task and cleans up its files on success, while
 * refresh separately builds per-space app snapshots on the IO dispatcher.
 */
package org.jalbetro.play.product.ma.ui.page.router.fileTransfer

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow

import app.filetransfer.FileZipUtils
import app.filetransfer.TranApp

import app.resources.StringIds

import app.ui.ThemeColors

import data.repository.SpaceInfoRepository2
import data.repository.VirtualAppInfoRepository

import engine.loader.PluginEngine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import memory.SpaceMemory

import pss.VirtualAppPssData
import pss.VirtualAppPssState

import androidx.localbroadcastmanager.content.LocalBroadcastManager as BroadcastSender

import java.io.File

/**
 * Has no Android lifecycle of its own; context is used only to get the LocalBroadcastManager that
 * sendProgress posts to.
 */
class FileTransferViewModel(
    private val context: Context,
    private val virtualAppInfoRepository: VirtualAppInfoRepository,
    private val virtualAppHelper: PluginEngine,
    private val virtualSpaceInfoRepository: SpaceInfoRepository2
) {

    companion object

    /**
     * Time in milliseconds of the last progress broadcast. It starts at 0, so the first call
     * passes the interval check, and both upsert methods share it, so throttling spans both lists.
     */
    private var lastUpdateTime: Long = 0L
    /**
     * Set to Busy by every upsertInstallTask call, removals included, and set back to Idle only by
     * reset.
     */
    private val _state = MutableStateFlow<TransferState>(TransferState.Idle)
    val state = _state.asStateFlow()

    private val appLoadingTasks = MutableStateFlow<List<TranApp>>(emptyList())
    val appLoadingFlow: StateFlow<List<TranApp>> = appLoadingTasks.asStateFlow()

    private val installTasks = MutableStateFlow<List<TranApp>>(emptyList())
    val installFlow: StateFlow<List<TranApp>> = installTasks.asStateFlow()

    /**
     * LiveData rather than a StateFlow so that refresh can publish with postValue from its IO
     * thread.
     */
    private val spaceMemory = MutableLiveData<List<SpaceMemory>>(emptyList())
    val spaceMemoryFlow = spaceMemory.asFlow()

    // Minimum time between two progress broadcasts for intermediate percentages
    private val progressIntervalMs = 300

    suspend fun fetchAppInfo(space: Int, pkg: String) = withContext(Dispatchers.IO) {
        virtualAppInfoRepository.getAppInfo(space, pkg)
    }

    suspend fun fetchInstallState(space: Int, pkg: String) = withContext(Dispatchers.IO) {
        virtualAppHelper.queryInstallState(space, pkg)
    }

    /**
     * Builds a new list on every call. Spaces with no stored info and packages with no app info
     * are skipped, and each app is added with a Success state of 0L. Only spaces whose SpaceMemory
     * reports isValid are finished and kept, and the result replaces the previous value.
     */
    suspend fun refresh() = withContext(Dispatchers.IO) {
        val spaceMemoryList = mutableListOf<SpaceMemory>()

        virtualAppHelper.getUserIds().forEach { space ->

            val spaceInfo = virtualSpaceInfoRepository.getSpace(space) ?: return@forEach

            val spaceMemory = SpaceMemory(spaceInfo)
            val subApps = virtualAppHelper.getInstalledPackages(space)

            subApps.forEach { pkg ->

                val appInfo = virtualAppInfoRepository.getAppInfo(space, pkg) ?: return@forEach

                spaceMemory.putApp(
                    appInfo,
                    VirtualAppPssData(appInfo, VirtualAppPssState.Success(0L))
                )
            }

            if (spaceMemory.isValid()) {
                spaceMemory.finish()
                spaceMemoryList.add(spaceMemory)
            }
        }

        // The qualified this is needed because the local val spaceMemory inside the loop shadows
        // the field.
        this@FileTransferViewModel.spaceMemory.postValue(spaceMemoryList)
    }

    /**
     * Re-upserts each unfinished task with fresh status text, which also rebroadcasts its
     * progress. The loops read the lists captured before the upserts, which assign new lists
     * instead of mutating them. Restoring an install task also marks the state Busy, and
     * appLoading defaults to false, so it is cleared.
     */
    fun restoreTasks() {
        installTasks.value.forEach {
            if (it.progress == 1f) return@forEach

            upsertInstallTask(
                it.pkg,
                it.space,
                it.label,
                it.seed,
                it.progress,
                ThemeColors.getString2(StringIds.installing),
                it.unzipDirPath,
                it.receiveZipFilePath,
                it.checkInstall,
                it.coverInstall,
                it.readyInstall
            )
        }
        // App-loading tasks at 0 get the waiting text, tasks at 1 are skipped, and any value in
        // between gets the installing text. appLoading is passed as false, so the flag is cleared
        // on every restored entry.
        appLoadingTasks.value.forEach {
            if (it.progress == 0f) {
                upsertAppLoadingTask(
                    it.pkg,
                    it.space,
                    it.label,
                    it.progress,
                    ThemeColors.getString2(StringIds.waiting),
                    it.checkInstall,
                    it.coverInstall,
                    it.readyInstall,
                    false,
                    false
                )

            } else if (it.progress == 1f) {
                return@forEach

            } else {
                upsertAppLoadingTask(
                    it.pkg,
                    it.space,
                    it.label,
                    it.progress,
                    ThemeColors.getString2(StringIds.installing),
                    it.checkInstall,
                    it.coverInstall,
                    it.readyInstall,
                    false,
                    false
                )
            }
        }
    }

    /**
     * Clears only the install list; the app-loading list is emptied separately by clearAppLoading.
     */
    fun reset() {
        installTasks.value = emptyList()
        _state.value = TransferState.Idle
    }

    fun clearAppLoading() {
        appLoadingTasks.value = emptyList()
    }

    /** Drops the sender's queued and finished tasks (the to-send page was left). */
    fun cancel() {
        clearAppLoading()
    }

    /**
     * Keys are built as "$pkg-$space" by the upsert methods, so package "com.a" in space 2 is
     * looked up with "com.a-2". Returns null when there is no match.
     */
    fun findInstallTask(zipPrefix: String): TranApp? {
        val index = installTasks.value.indexOfFirst { it.zipPrefix == zipPrefix }
        return if (index >= 0) installTasks.value[index] else null
    }

    /**
     * Percentages of 0 and 100 are always sent; other values go out only if at least
     * progressIntervalMs has passed. Example: after a send at t=1000, 50% at t=1200 is dropped and
     * 60% at t=1300 is sent.
     */
    fun sendProgress(label: String, progressText: String, percent: Int) {
        val now = System.currentTimeMillis()
        if (percent == 0 || percent == 100 || now - lastUpdateTime >= progressIntervalMs) {
            lastUpdateTime = now

            val ui = Intent("org.jalbetro.play.UPDATE_PROGRESS").apply {
                putExtra("progress_title", label)
                putExtra("progress_type", progressText)
                putExtra("progress_percent", percent)
            }
            BroadcastSender.getInstance(context).sendBroadcast(ui)
        }
    }

    /**
     * Does nothing unless the task has checkInstall set. Otherwise it stores the task at progress
     * 1 with checkInstall cleared, and readyInstall is set only on -999, so a cancelled install is
     * marked ready again.
     */
    suspend fun onInstallResult(task: TranApp, resultCode: Int) {

        if (!task.checkInstall) return

        // -999: cancelled by the user, 1: installed
        val message = when (resultCode) {
            -999 -> ThemeColors.getString2(StringIds.installCancelled)

            1 -> ThemeColors.getString2(StringIds.installDone)

            else -> ThemeColors.getString2(StringIds.installFailed)
        }

        upsertInstallTask(
            pkg = task.pkg,
            space = task.space,
            label = task.label,
            seed = task.seed,
            progress = 1f,
            progressText = message,
            unzipDirPath = "",
            receiveZipFilePath = task.receiveZipFilePath,
            checkInstall = false,
            coverInstall = false,
            readyInstall = resultCode == -999
        )

        // The cleanup reads the zip and unzip paths from the task that was passed in, because the
        // stored copy just had unzipDirPath cleared. Permission is granted only when a seed is
        // present.
        if (resultCode == 1) {
            File(task.receiveZipFilePath).delete()

            FileZipUtils.deleteRecursively(File(task.unzipDirPath))

            if (task.seed.isNotEmpty()) {
                virtualAppHelper.grantPermission(task.space, task.pkg, task.seed)
            }
        }
    }

    /**
     * Optional parameters that are left out overwrite the existing task with their defaults ("" or
     * false). An update that omits unzipDirPath or checkInstall therefore clears those fields.
     * pkg, space and the key are never changed by a copy.
     */
    fun upsertInstallTask(
        pkg: String,
        space: Int,
        label: String,
        seed: String,
        progress: Float,
        progressText: String,
        unzipDirPath: String = "",
        receiveZipFilePath: String = "",
        checkInstall: Boolean = false,
        coverInstall: Boolean = false,
        readyInstall: Boolean = false,
        appLoading: Boolean = false,
        remove: Boolean = false
    ) {

        // Progress is a fraction, and the percentage is truncated, so 0.456 is sent as 45.
        sendProgress(label, progressText, (100 * progress).toInt())
        _state.value = TransferState.Busy

        val index = installTasks.value.indexOfFirst { it.zipPrefix == "$pkg-$space" }
        if (index >= 0) {
            if (remove) {
                val newList = installTasks.value.toMutableList().apply {
                    removeAt(index)
                }
                installTasks.value = newList
                return
            }

            val newList = installTasks.value.toMutableList().apply {
                this[index] = this[index].copy(
                    label = label,
                    seed = seed,
                    progress = progress,
                    progressText = progressText,
                    receiveZipFilePath = receiveZipFilePath,
                    unzipDirPath = unzipDirPath,
                    coverInstall = coverInstall,
                    checkInstall = checkInstall,
                    appLoading = appLoading,
                    readyInstall = readyInstall
                )
            }
            installTasks.value = newList

        } else {
            // New tasks are appended, so the list keeps insertion order.
            installTasks.value = installTasks.value + TranApp(
                "$pkg-$space",
                pkg,
                space,
                label,
                seed,
                progress,
                progressText,
                receiveZipFilePath,
                unzipDirPath,
                coverInstall,
                checkInstall,
                readyInstall,
                appLoading
            )
        }
    }

    /**
     * Follows the same key and list rules as upsertInstallTask, but every argument is required and
     * it never changes the transfer state. A copy here leaves seed, receiveZipFilePath and
     * unzipDirPath as they were. New entries get an empty seed and no paths are passed.
     */
    fun upsertAppLoadingTask(
        pkg: String,
        space: Int,
        label: String,
        progress: Float,
        progressText: String,
        checkInstall: Boolean,
        coverInstall: Boolean,
        readyInstall: Boolean,
        appLoading: Boolean,
        remove: Boolean
    ) {
        sendProgress(label, progressText, (100 * progress).toInt())

        val index = appLoadingTasks.value.indexOfFirst { it.zipPrefix == "$pkg-$space" }
        if (index >= 0) {
            if (remove) {
                val newList = appLoadingTasks.value.toMutableList().apply {
                    removeAt(index)
                }
                appLoadingTasks.value = newList
                return
            }

            val newList = appLoadingTasks.value.toMutableList().apply {
                this[index] = this[index].copy(
                    label = label,
                    progress = progress,
                    progressText = progressText,
                    coverInstall = coverInstall,
                    checkInstall = checkInstall,
                    appLoading = appLoading,
                    readyInstall = readyInstall
                )
            }
            appLoadingTasks.value = newList

        } else {
            appLoadingTasks.value = appLoadingTasks.value + TranApp(
                "$pkg-$space",
                pkg,
                space,
                label,
                "",
                progress,
                progressText,
                coverInstall = coverInstall,
                checkInstall = checkInstall,
                readyInstall = readyInstall,
                appLoading = appLoading
            )
        }
    }
}
