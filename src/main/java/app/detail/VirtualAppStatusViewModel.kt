package app.detail

import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.filetransfer.AppDataExporter
import app.paths.PathConfig
import app.sysinfo.VirtualAppInfo
import data.repository.VirtualAppInfoRepository
import engine.loader.PluginEngine
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app detail page's repository (what AppDetailViewModel reads; DaggerAppComponent builds it
 * under this name, see [AppDetailRepository]). It is pointed at one app of one space with
 * [setTarget], then gives:
 * - the app's record from the database ([appInfoFlow]), read again on [refresh];
 * - a scan of the app's files in its space (its data and device-encrypted data folders, the ones
 *   the export packs): [installingData] while it runs, [progressData] in percent of the files,
 *   [sizeData] the bytes counted so far, [speedData] bytes per second. start/pause/resume/cancel
 *   control it; [observeProgress] starts it once;
 * - the export of the app's data as a zip ([loadFile], through AppDataExporter).
 */
class VirtualAppStatusViewModel(
    context: Context,
    private val appInfoRepository: VirtualAppInfoRepository,
    private val engine: PluginEngine,
) {
    private val context: Context = context.applicationContext ?: context
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private var space: Int = -1
    private var pkg: String = ""

    private val installing = MutableLiveData(false)
    private val progress = MutableLiveData(0)
    private val size = MutableLiveData(0L)
    private val speed = MutableLiveData(0L)
    private val refreshTick = MutableStateFlow(0)

    private var scanJob: Job? = null
    @Volatile
    private var paused = false
    @Volatile
    private var scanned = false

    /** The app this repository reads: [pkg] in space [space]. Call it before anything else. */
    fun setTarget(space: Int, pkg: String) {
        this.space = space
        this.pkg = pkg
    }

    fun packageName(): String = pkg

    fun userId(): Int = space

    fun installingData(): LiveData<Boolean> = installing

    fun progressData(): LiveData<Int> = progress

    fun sizeData(): LiveData<Long> = size

    fun speedData(): LiveData<Long> = speed

    /** The app's record, or null while it is not in the space. */
    fun appInfoFlow(): Flow<VirtualAppInfo?> =
        combine(appInfoRepository.observeAppInfo(space, pkg), refreshTick) { info: VirtualAppInfo?, _ -> info }

    /** Reads the app's record again and scans its files anew. */
    fun refresh() {
        refreshTick.value = refreshTick.value + 1
        startDownload()
    }

    /** Starts a new scan of the app's files (a running one is dropped). */
    fun startDownload() {
        scanJob?.cancel()
        paused = false
        scanJob = scope.launch { scan() }
    }

    fun pauseDownload() {
        paused = true
    }

    /** Goes on with a paused scan, or scans again when none is running. */
    fun resumeDownload() {
        paused = false
        if (scanJob?.isActive != true) startDownload()
    }

    fun cancelDownload() {
        scanJob?.cancel()
        scanJob = null
        paused = false
        installing.postValue(false)
        speed.postValue(0L)
    }

    /** Scans the app's files the first time it is called. */
    fun observeProgress() {
        if (!scanned) {
            scanned = true
            startDownload()
        }
    }

    /** True when the app has data in its space. */
    fun hasFile(): Boolean = dataDirs().any { dir -> dir.walkTopDown().any { it.isFile } }

    /**
     * Packs the app's data (its APK, profile and data folders) into one zip named after
     * [identifier] (the label) and returns it; null when it could not be made.
     */
    suspend fun loadFile(identifier: String): File? = withContext(Dispatchers.IO) {
        val seed = try {
            engine.queryInstallState(space, pkg)?.seed
        } catch (e: Exception) {
            null
        } ?: ""
        try {
            AppDataExporter.buildArchive(
                context = context,
                userID = space,
                packageName = pkg,
                tagName = identifier.ifEmpty { pkg },
                installedId = seed,
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** The app's data folders in its space, where AppDataExporter reads them. */
    fun dataDirs(): List<File> {
        val dataDir = context.applicationInfo.dataDir
        val paths = PathConfig.INSTANCE
        return listOf(
            File(dataDir, paths.userDataPath + space + "/" + pkg),
            File(dataDir, paths.userDeDataPath + space + "/" + pkg),
        )
    }

    private suspend fun scan() {
        installing.postValue(true)
        progress.postValue(0)
        size.postValue(0L)
        speed.postValue(0L)
        val files = dataDirs().flatMap { dir -> dir.walkTopDown().filter { it.isFile }.toList() }
        val start = SystemClock.elapsedRealtime()
        var counted = 0L
        files.forEachIndexed { index, file ->
            // A dropped or cancelled scan stops here, before it posts anything more.
            currentCoroutineContext().ensureActive()
            while (paused && scope.isActive) delay(PAUSE_POLL_MS)
            counted += file.length()
            if (index % REPORT_EVERY == 0 || index == files.size - 1) {
                report(index + 1, files.size, counted, start)
            }
        }
        report(files.size, files.size, counted, start)
        installing.postValue(false)
    }

    private fun report(done: Int, total: Int, counted: Long, start: Long) {
        val elapsed = (SystemClock.elapsedRealtime() - start).coerceAtLeast(1L)
        progress.postValue(if (total == 0) 100 else done * 100 / total)
        size.postValue(counted)
        speed.postValue(counted * 1000L / elapsed)
    }

    private companion object {
        const val PAUSE_POLL_MS = 100L
        const val REPORT_EVERY = 32
    }
}
