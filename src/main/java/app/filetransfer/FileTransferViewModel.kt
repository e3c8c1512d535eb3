/*
 * Receives app transfer archives and restores them into per-space storage. The receiver server
 * drops zip files named label__pkg-space into receiveDir. Each name is parsed and upserted into
 * the repo's install list, marked either for a cover install over an existing app or for a fresh
 * install. startUnzip extracts an archive and checks its metadata against the name. It then
 * spreads the inner data archives under the app's data and external storage, extracts the apk
 * archive and emits a TranAppToInstall on unzipFlow. _allReady is recomputed from the install list
 * whenever an entry reaches a final progress, so the UI can tell when every entry has settled.
 */
package app.filetransfer

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.ads2.Dismissible
import app.cleaner.IdfFlowProvider
import app.identifier.IdentifierFlows
import app.paths.PathConfig.INSTANCE as PathConfig
import app.resources.StringIds
import app.ui.ThemeColors
import app.ui.ThrottledToaster
import org.json.JSONObject
import org.jalbetro.play.product.ma.ui.page.router.fileTransfer.FileReceiver
import org.jalbetro.play.product.ma.ui.page.router.fileTransfer.SendEvent
import org.jalbetro.play.product.ma.ui.page.router.fileTransfer.SendState
import org.jalbetro.play.product.ma.ui.page.router.fileTransfer.FileTransferViewModel as FileTranRepo
import storage.parcel.JsonFileStore
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * The init block starts the receiver server, and dismiss stops it, so one instance owns the server
 * for its whole life.
 */
class FileTransferViewModel(private val fileTranRepo: FileTranRepo,private val fileReceiverServer: FileReceiver) : ViewModel(),Dismissible {

    /**
     * The repo's install list; isAllSettled reads its current value directly, so _allReady
     * reflects whatever the repo holds at the moment of the check.
     */
    val tranFlow = fileTranRepo.installFlow
    val serverStatus = fileReceiverServer.status
    private val _receiveEvents = MutableSharedFlow<File>()
    val serverEvents: SharedFlow<File> = fileReceiverServer.fileEvents
    val receiveEventsFlow = _receiveEvents.asSharedFlow()
    /**
     * A getter rather than a stored value, because uiState is declared further down and would
     * still be null if read during construction.
     */
    val repoStatus get() = uiState
    /**
     * Directory the server writes received archives into; scanReceiveDir lists it and startUnzip
     * extracts each archive into a subdirectory of it.
     */
    val receiveDir=fileReceiverServer.zipReceiveLocalFile
    private val _unzipEvents = MutableSharedFlow<TranAppToInstall>()
    val unzipFlow = _unzipEvents.asSharedFlow()
    private val scope = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    /**
     * Starts true because an empty install list counts as settled: all over no elements returns
     * true.
     */
    val _allReady = MutableStateFlow(true)
    val allReadyFlow: StateFlow<Boolean> = _allReady.asStateFlow()
    /**
     * What the received list shows: Dismiss (waiting text) while nothing has arrived, Cancel (the
     * list) once there are items, Error when the server failed before anything arrived.
     */
    val receiveUiState: StateFlow<SendEvent> = combine(fileTranRepo.installFlow, fileReceiverServer.status) { items, status ->
        when {
            // Items are checked first, so a server error is only shown while nothing has been
            // received yet.
            items.isNotEmpty() -> SendEvent.Cancel
            status is SendState.Error -> SendEvent.Error(status.message)
            else -> SendEvent.Dismiss
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, SendEvent.Dismiss)
    /**
     * The server is started before the refresh is launched, so archives may start arriving before
     * the repo list has loaded.
     */
    init {
        fileReceiverServer.startServer()
        viewModelScope.launch { fileTranRepo.refresh() }
    }





    /**
     * Name parsing example: "Game__com.x.y-3.zip" drops ".zip", splits on "__" into label "Game"
     * and "com.x.y-3", then on "-" into pkg "com.x.y" and space 3. A name without "__" or "-", or
     * with a non-numeric space, throws and the archive is ignored.
     */
    fun onZipReceived(allZipFile: File){
        val allZipFileName= allZipFile.name.substringBeforeLast(".")
        try {
            val label=allZipFileName.split("__")[0]
            val pkgAndSpace=allZipFileName.split("__")[1]
            val pkg=pkgAndSpace.split("-")[0]
            val space= pkgAndSpace.split("-")[1].toInt()
            // A new entry is marked readyInstall with text e0, which isAllSettled counts as
            // settled.
            updateProgress(pkg,space,label, "",1f, ThemeColors.getString2(StringIds.e0), "",allZipFile.absolutePath,false,false, true,false,false)
        }catch (e:Exception){ }
    }



    /**
     * Runs on the IO dispatcher and first marks the task with text o0, which isAllSettled does not
     * count as settled, until it ends in l0 on success or in f0, g0 or n0 on failure.
     */
    fun startUnzip(context: Context,allZipFile: File) {
        viewModelScope.launch(Dispatchers.IO) {
            val allZipFileName= allZipFile.name.substringBeforeLast(".")
            val label=allZipFileName.split("__")[0]
            val pkgAndSpace=allZipFileName.split("__")[1]
            val pkg=pkgAndSpace.split("-")[0]
            val space= pkgAndSpace.split("-")[1].toInt()
            /**开始解析*/
            updateProgress(pkg,space,label, "",1f, ThemeColors.getString2(StringIds.o0), "",allZipFile.absolutePath,true,false, false,true,false)

            // These are filled from the archive's meta file; pkgSpace starts at -1, which no
            // parsed space can equal, so a missing meta file makes the identity check below fail
            // with text g0.
            var seed = ""
            var pkgMetaDate=""
            var pkgSpace=-1

            val dataDir=context.applicationInfo.dataDir

            // The parent of the app's external files directory; getExternalFilesDir returns null
            // when external storage is unavailable.
            val externalCacheDir=context.getExternalFilesDir(null)?.parentFile

            val externalMediaDirs=context.externalMediaDirs

            // Extraction target named after the archive without its extension, inside receiveDir.
            val unzipDir=File(receiveDir,allZipFileName)
            try {
                FileZipUtils.unzip(allZipFile,unzipDir)
                val metaFile=File(unzipDir,PathConfig.profileDir)
                if(metaFile.exists() && metaFile.isFile){
                    // A read-only store: readJson copies seed, pkg and space into the locals
                    // above, and writeJson does nothing.
                    val jsonFile=object : JsonFileStore(metaFile, null){
                        override fun writeJson(json: JSONObject, version: Int) {
                        }
                        override fun readJson(json: JSONObject) {
                            if (json != null) {
                                seed=json.optString("seed")
                                pkgMetaDate=json.optString("pkg")
                                pkgSpace=json.optInt("space")
                            }
                        }
                    }
                    jsonFile.load()
                }
                // The meta file must name the same package and space as the archive name, which
                // stops data packed for one app or space being restored into another.
                if(pkgSpace!=space || pkgMetaDate!=pkg){
                    throw Exception(ThemeColors.getString2(StringIds.g0))
                }
                // The apk archive is required before any data archive is extracted, so an archive
                // without it writes nothing into the data directories.
                if(!File(unzipDir,PathConfig.apkZipName).isFile) throw Exception(ThemeColors.getString2(StringIds.f0))
                val unzipDirPath=unzipDir.listFiles()
                // Each top-level file is matched by exact name to one destination; unknown files
                // are skipped. yield between archives lets a cancelled scope stop the restore
                // part-way.
                unzipDirPath.forEach {
                    yield()
                    val filename = it.name
                    when {
                        it.isFile && filename == PathConfig.appDataZipName -> {
                            FileZipUtils.unzip(it, File(dataDir,PathConfig.userDataPath+"$space"))
                        }
                        it.isFile && filename == PathConfig.appDataDeZipName -> {
                            FileZipUtils.unzip(it, File(dataDir,PathConfig.userDeDataPath+"$space"))
                        }
                        it.isFile && filename == PathConfig.sdCardDataZipName -> {
                            FileZipUtils.unzip(it, File(externalCacheDir, PathConfig.emulatedStoragePath+"$space"))
                        }
                        it.isFile && filename == PathConfig.sdCardDataAndDataZipName -> {
                            FileZipUtils.unzip(it, File(externalCacheDir, PathConfig.emulatedStoragePath+"$space"+PathConfig.androidDataPath))
                        }
                        it.isFile && filename == PathConfig.sdCardDataAndObbZipName -> {
                            FileZipUtils.unzip(it, File(externalCacheDir, PathConfig.emulatedStoragePath+"$space"+PathConfig.androidObbPath))
                        }
                        it.isFile && filename == PathConfig.sdCardObbZipName -> {
                            // pkg comes from the file name, so the obb directory is checked with
                            // isInside; a name like ".." resolves outside spaceDir and throws,
                            // ending in text n0.
                            val spaceDir = File(externalCacheDir, PathConfig.emulatedStoragePath+"$space")
                            val obbDir = File(spaceDir, pkg)
                            if (!isInside(spaceDir, obbDir)) throw IllegalArgumentException()
                            FileZipUtils.unzip(it, obbDir)
                        }
                        // Media data is restored only when the first external media directory
                        // exists; otherwise that archive is skipped without error.
                        it.isFile && filename == PathConfig.sdCardMediaZipName && externalMediaDirs.isNotEmpty() && externalMediaDirs[0]!=null -> {
                            FileZipUtils.unzip(it, File(externalMediaDirs[0],PathConfig.emulatedStoragePath+"$space"+ PathConfig.androidMediaPath))
                        }
                    }
                }
                yield()
                // The apk archive is extracted last, after every data archive, into its own
                // subdirectory of unzipDir.
                val apkZipFile= File(unzipDir,PathConfig.apkZipName)
                val apkDir: File
                // The apk archive was checked for before the data archives above were extracted.
                if(apkZipFile.exists() && apkZipFile.isFile){
                    apkDir=File(unzipDir,PathConfig.apkFilesPath)
                    FileZipUtils.unzip(apkZipFile,apkDir)
                }else throw Exception(ThemeColors.getString2(StringIds.f0))
                yield()
                // Success keeps unzipDirPath and sets checkInstall and appLoading. The apk
                // directory, space and pkg are then emitted for whoever collects unzipFlow.
                updateProgress(pkg,space,label,seed,1f, ThemeColors.getString2(StringIds.l0), unzipDir.absolutePath,allZipFile.absolutePath,true,false,false,true,false)
                _unzipEvents.emit(TranAppToInstall(apkDir.absolutePath,space,pkg))
            }catch (e: CancellationException){
                // Rethrown so that clearing viewModelScope cancels the restore instead of being
                // reported as a failed archive.
                throw e
            }catch (e:Exception){
                // The f0 and g0 messages thrown above are shown as they are; every other failure,
                // including an IllegalArgumentException with no message, shows n0. The extraction
                // directory and the received archive are then deleted, and both paths are cleared
                // in the record.
                updateProgress(pkg,space,label,seed,1f,if (e.message== ThemeColors.getString2(StringIds.f0)|| e.message== ThemeColors.getString2(StringIds.g0) ) e.message!! else ThemeColors.getString2(StringIds.n0), "","",true,false,false,false,false)
                FileZipUtils.deleteRecursively(unzipDir)
                allZipFile.delete()
            }
        }
    }



    /**
     * Identifier list driving uiState; each change re-subscribes to one observed flow per
     * identifier.
     */
    private val _identifiers = MutableLiveData<List<String>>(emptyList())

    fun removeIdentifier(identifier: String) {
        viewModelScope.launch {
            // Removes only the first matching occurrence; a null value is replaced by an empty
            // list.
            _identifiers.value = _identifiers.value?.toMutableList()
                ?.apply { remove(identifier) } ?: emptyList()
        }
    }

    fun addIdentifier(identifier: String) {
        viewModelScope.launch {
            val current = _identifiers.value.orEmpty().toMutableList()
            // Duplicates are ignored, but the value is still reassigned, so observers and uiState
            // get a fresh emission even when nothing changed.
            if (identifier !in current){
                current.add(identifier)
            }
            _identifiers.value= current
        }
    }

    fun clearAll(){
       fileTranRepo.clearAppLoading()
    }


    fun emitUnzipFile(space: Int, pkg: String,it: Boolean) {
        viewModelScope.launch {
            // Install tasks are keyed as pkg-space, e.g. "com.x.y-3". Only cover-install tasks
            // have their received archive re-emitted on receiveEventsFlow.
            val tran=fileTranRepo.findInstallTask(pkg+"-"+space)
            if (tran!=null){
                if (tran.coverInstall){
                    _receiveEvents.emit(File(tran.receiveZipFilePath))
                }
            }
            _allReady.value = isAllSettled()
        }
    }

    fun resumeTransfer(space: Int, pkg: String,index :Int) {
        viewModelScope.launch {
            val tran=fileTranRepo.findInstallTask(pkg+"-"+space)
            if (tran!=null){
                // The index is passed to the repo as the install result; the task's new state then
                // decides whether _allReady turns true.
                fileTranRepo.onInstallResult(tran,index)
            }
            _allReady.value = isAllSettled()
        }
    }


    fun updateProgress(
        pkg: String,
        space: Int,
        label: String,
        seed: String,
        progress: Float,
        progressText: String,
        unzipDirPath: String="",
        receiveZipFilePath: String="",
        checkInstall:Boolean = false,
        coverInstall:Boolean = false,
        readyInstall:Boolean = false,
        appLoading:Boolean = false,
        removing:Boolean = false
    ) {
        // Every call goes through the repo upsert. _allReady is recomputed only at progress 0 or
        // 1, which are the only values passed by the callers in this class.
        fileTranRepo.upsertInstallTask(pkg,space,label,seed,progress,progressText,unzipDirPath,receiveZipFilePath,checkInstall,coverInstall,readyInstall,appLoading,removing)
        if (progress==0f || progress==1f){
            _allReady.value = isAllSettled()
        }
    }

    /**
     * Emits Initial until the first value, Empty for no identifiers, otherwise a Snapshot
     * combining one flow per identifier from a fresh IdfFlowProvider. flatMapLatest drops the
     * previous combination whenever the list changes. WhileSubscribed(5_000) keeps the upstream
     * alive five seconds after the last collector leaves.
     */
    val uiState = _identifiers.asFlow()
        .flatMapLatest { ids ->
            if (ids.isEmpty()) flowOf(IdentifierFlows.Empty)
            else {
                combine(
                    ids.map { id ->
                        IdfFlowProvider.create().observe(id)
                    }
                ) { array ->
                    IdentifierFlows.Snapshot(idf = array.toList())
                }
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = IdentifierFlows.Initial
        )


    override fun dismiss() {
        // Closes the single-thread dispatcher, launches one more repo refresh and stops the
        // receiver server.
        scope.close()
        viewModelScope.launch { fileTranRepo.refresh() }
        fileReceiverServer.stop()
    }

    fun processFile(file: File) {
        // A missing file is dropped before any parsing, so it produces no record and no toast.
        if (!file.exists())return
        viewModelScope.launch {
            try {
                val fileName=file.name.substringBeforeLast(".")
                val label=fileName.split("__")[0]
                val pkgAndSpace=fileName.split("__")[1]
                val pkg=pkgAndSpace.split("-")[0]
                val space= pkgAndSpace.split("-")[1].toInt()
                val appInfo=fileTranRepo.fetchAppInfo(space,pkg)
                if (appInfo!=null){
                    // An app already installed for this pkg and space gets text h0 and
                    // coverInstall; otherwise e0 and readyInstall. Both texts count as settled.
                    updateProgress(pkg,space,label, "",1f, ThemeColors.getString2(StringIds.h0), "",file.absolutePath,false,true, false,false,false)
                }else{
                    updateProgress(pkg,space,label, "",1f, ThemeColors.getString2(StringIds.e0), "",file.absolutePath,false,false, true,false,false)
                }
            }catch (e:Exception){
                e.printStackTrace()
                // A name that does not parse deletes the file and posts toast W1, so the same bad
                // file is not picked up again by scanReceiveDir.
                file.delete()
                ThrottledToaster.postToast(StringIds.W1)
            }
        }
    }



    /**
     * Returns -1 for a missing file or a malformed name, 0 when the app already exists
     * (coverInstall), and 1 for a new app (readyInstall).
     */
    suspend fun importZip(zipFile: File): Int {
        // The name is parsed before the existence check, so a missing file with a malformed name
        // ends in the catch with a toast and no record. A missing file with a valid name is
        // recorded at progress 0 with text m0. m0 is not a settled text, so _allReady turns false.
        val fileName = zipFile.name.substringBeforeLast(".")
        return try {
            val label = fileName.split("__")[0]
            val pkgAndSpace = fileName.split("__")[1]
            val pkg = pkgAndSpace.split("-")[0]
            val space = pkgAndSpace.split("-")[1].toInt()
            if (!zipFile.exists() || !zipFile.isFile) {
                updateProgress(
                    pkg,
                    space,
                    label,
                    "",
                    0f,
                    ThemeColors.getString2(StringIds.m0),
                    "",
                    "",
                    true,
                    false,
                    false,
                    false,
                    false
                )
                return -1
            }
            val appInfo = fileTranRepo.fetchAppInfo(space, pkg)
            if (appInfo != null) {
                updateProgress(
                    pkg,
                    space,
                    label,
                    "",
                    1f,
                    ThemeColors.getString2(StringIds.h0),
                    "",
                    zipFile.absolutePath,
                    false,
                    true,
                    false,
                    false,
                    false
                )
                return 0
            } else {
                updateProgress(
                    pkg,
                    space,
                    label,
                    "",
                    1f,
                    ThemeColors.getString2(StringIds.e0),
                    "",
                    zipFile.absolutePath,
                    false,
                    false,
                    true,
                    false,
                    false
                )
                return 1
            }
        } catch (e: Exception) {
            ThrottledToaster.postToast(StringIds.W1)
            return -1
        }
    }

    /**
     * Text k0 with removing set counts as settled. This path goes straight to the repo, so
     * _allReady is recomputed here after the update.
     */
    fun deleteTransfer(tran: TranApp) {
        // The archive is deleted before the record is updated; File.delete returns false without
        // throwing when the file is already gone.
        File(tran.receiveZipFilePath).delete()
        fileTranRepo.upsertInstallTask(
            tran.pkg,
            tran.space,
            tran.label,
            tran.seed,
            1f,
            ThemeColors.getString2(StringIds.k0),
            "",
            "",
            false,
            false,
            false,
            false,
            true
        )
        _allReady.value = isAllSettled()
    }

    fun scanReceiveDir(){
        // The refresh and the directory scan run in separate coroutines, so the scan does not wait
        // for the refresh to finish.
        viewModelScope.launch { fileTranRepo.refresh() }
        viewModelScope.launch {
            // listFiles returns null when the directory is missing or unreadable; _allReady is
            // still recomputed before returning.
            val files=receiveDir.listFiles() ?: run{
                _allReady.value = isAllSettled()
                return@launch
            }
            files.forEach { file ->
                if (!file.isFile)return@forEach
                try {
                    val fileName=file.name.substringBeforeLast(".")
                    val label=fileName.split("__")[0]
                    val pkgAndSpace=fileName.split("__")[1]
                    val pkg=pkgAndSpace.split("-")[0]
                    val space= pkgAndSpace.split("-")[1].toInt()
                    val appInfo=fileTranRepo.fetchAppInfo(space,pkg)
                    if (appInfo!=null){
                        updateProgress(pkg,space,label, "",1f, ThemeColors.getString2(StringIds.h0), "",file.absolutePath,false,true, false,false,false)
                    }else{
                        // Same classification as processFile. Here a malformed name only deletes
                        // the file and posts no toast.
                        updateProgress(pkg,space,label, "",1f, ThemeColors.getString2(StringIds.e0), "",file.absolutePath,false,false, true,false,false)
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                    file.delete()
                }
            }
            // Recomputed once after the whole scan, which covers the case where every file was
            // deleted or skipped.
            _allReady.value = isAllSettled()
        }
    }

    private fun isInside(base: File, target: File): Boolean {
        val basePath = base.canonicalPath
        val targetPath = target.canonicalPath
        // Canonical paths resolve ".." and symbolic links before comparing. The separator suffix
        // stops "/a/b" from matching "/a/bc": "/a/bc" does not start with "/a/b/".
        return targetPath == basePath || targetPath.startsWith(basePath + File.separator)
    }

    private fun isAllSettled(): Boolean {
        // True when every task's text is one of the nine listed texts, or when the list is empty.
        // Texts written while a restore is running, such as o0 and l0, and the missing-file text
        // m0 keep it false.
        return tranFlow.value
            .all { tran ->
                tran.progressText == ThemeColors.getString2(StringIds.k0) ||
                        tran.progressText == ThemeColors.getString2(StringIds.h0) ||
                        tran.progressText == ThemeColors.getString2(StringIds.e0) ||
                        tran.progressText == ThemeColors.getString2(StringIds.b2) ||
                        tran.progressText == ThemeColors.getString2(StringIds.c2) ||
                        tran.progressText == ThemeColors.getString2(StringIds.g0) ||
                        tran.progressText == ThemeColors.getString2(StringIds.f0) ||
                        tran.progressText == ThemeColors.getString2(StringIds.n0) ||
                        tran.progressText == ThemeColors.getString2(StringIds.i0)
            }
    }
}
