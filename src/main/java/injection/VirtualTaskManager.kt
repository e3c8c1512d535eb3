package injection

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Process
import app.analytics.Dispatcher
import app.analytics.logDebug
import app.analytics.logInfo
import app.args.AppArgs
import app.args.ClearAppCacheArgs
import app.args.ClearAppDataArgs
import app.args.ForceStopAppArgs
import app.args.GenerateDeviceArgs
import app.args.InstallArgs
import app.args.InverseGoogleInstallerArgs
import app.args.RepairArgs
import app.args.Task
import app.args.TaskStatus
import app.args.UninstallArgs
import app.args.identifierOrNull
import app.args.targetPackage
import app.args.targetSource
import app.args.targetSpace
import app.cleaner.IdfFlowProvider
import app.identifier.IdentifierClearAppCache
import app.identifier.IdentifierClearAppData
import app.identifier.IdentifierForceStopAppData
import app.identifier.IdentifierGenerateDeviceData
import app.identifier.IdentifierInstallData
import app.identifier.IdentifierInverseGoogleInstallerData
import app.identifier.IdentifierUninstallData
import app.pkgmanager.sendInstallResult
import app.pkgmanager.sendInstallStarted
import app.pkgmanager.sendRepair
import app.pkgmanager.sendUninstall
import app.state.LoadState
import app.transfer.BackupSpec
import app.transfer.CacheSpec
import app.transfer.DownloadSpec
import app.transfer.ExportSpec
import app.transfer.StreamSpec
import app.transfer.SyncSpec
import app.transfer.UploadSpec
import app.virtual.HiddenPackages
import engine.loader.PluginEngine
import java.util.UUID
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Runs the engine requests that reach VirtualRequestActivity ("org.jalbetro.action.request"
 * intents built by app/request/RequestIntents.kt), one at a time, against the engine, and puts
 * each result into IdfFlowProvider under the request's identifier (code 1 = success).
 *
 * A task goes WAITING -> ANALYZING (its arguments are checked and its label found) -> READY ->
 * RUNNING -> SUCCESS or FAILED. Every change is sent as a task event; TaskEventCollector records
 * it in [tasksFlow] and then runs the task's next step.
 */
class VirtualTaskManager(
    val analytics: Dispatcher,
    private val context: Context
) {
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineName("VirtualTask"))
    private val events = Channel<Task>(Channel.UNLIMITED)
    private var eventJob: Job? = null
    private val lock = Any()
    private val tasks = MutableStateFlow<List<Task>>(emptyList())
    private var pendingTask: Task? = null

    @Volatile
    private var cancelled = false

    @Volatile
    private var finished = false

    /** Every task taken so far, in the order they came, each in its latest state. */
    val tasksFlow: StateFlow<List<Task>> = tasks.asStateFlow()

    fun isCancelled(): Boolean = cancelled

    /** True once every task taken has ended. */
    fun isFinished(): Boolean = finished

    // ---- taking requests ----

    /**
     * Takes the request of [intent]; false (and no task) when it is not an engine request or its
     * content can't be read.
     */
    fun submit(intent: Intent): Boolean {
        if (intent.action != ACTION_REQUEST) return false
        val type = intent.getIntExtra("type", -1)
        val content = intent.getByteArrayExtra("content") ?: return false
        val args = runCatching { decodeArgs(type, content) }.getOrNull() ?: return false
        if (intent.getBooleanExtra("forceHideDialog", false)) hideDialog(args)
        val identifier = args.identifierOrNull()?.takeIf { it.isNotEmpty() } ?: UUID.randomUUID().toString()
        val task = Task(identifier = identifier, type = type, args = args)
        start()
        synchronized(lock) {
            finished = false
            cancelled = false
        }
        scope.launch { startAnalysisCoroutine(task, this@VirtualTaskManager, type == TYPE_INSTALL) }
        return true
    }

    /** Ends every task that has not started running; they fail with [CODE_CANCELLED]. */
    fun cancel() {
        cancelled = true
        for (task in tasks.value) {
            if (task.status != TaskStatus.RUNNING && !task.status.isFinal) {
                dispatchTask(task.copy(status = TaskStatus.FAILED, code = CODE_CANCELLED))
            }
        }
    }

    private fun start() = synchronized(lock) {
        if (eventJob?.isActive == true) return@synchronized
        eventJob = scope.launch { events.receiveAsFlow().collect(TaskEventCollector(this@VirtualTaskManager, scope)) }
    }

    private fun hideDialog(args: AppArgs) {
        when (args) {
            is InstallArgs -> args.showDialog = false
            is RepairArgs -> args.showDialog = false
            is UninstallArgs -> args.showDialog = false
            is ClearAppCacheArgs -> args.showDialog = false
            is ClearAppDataArgs -> args.showDialog = false
            is ForceStopAppArgs -> args.showDialog = false
            is GenerateDeviceArgs -> args.showDialog = false
            is InverseGoogleInstallerArgs -> args.showDialog = false
        }
    }

    /** Reads the spec that RequestIntents wrote for [type] and turns it into its args. */
    private fun decodeArgs(type: Int, content: ByteArray): AppArgs? = when (type) {
        TYPE_INSTALL -> BackupSpec().apply { fromBytes(content) }.let {
            // name, url, retries, enabled, verbose, depth, path, timeout, label, active =
            // identifier, fromPkg, fromUid, showDialog, allowMasterApk, space, source, flags, slave, clone
            if (it.timeout and FLAG_REPAIR != 0) {
                RepairArgs(it.name, it.url ?: "", it.retries, it.enabled, it.depth, it.path ?: "")
            } else {
                InstallArgs(it.name, it.url ?: "", it.retries, it.enabled, it.verbose, it.depth, it.path ?: "", it.timeout, it.label, it.active)
            }
        }
        TYPE_UNINSTALL -> ExportSpec().apply { fromBytes(content) }.let {
            UninstallArgs(it.name, it.url ?: "", it.retries, it.enabled, it.priority, it.path ?: "")
        }
        TYPE_CLEAR_CACHE -> CacheSpec().apply { fromBytes(content) }.let {
            ClearAppCacheArgs(it.name, it.url ?: "", it.retries, it.enabled, it.depth, it.path ?: "")
        }
        TYPE_CLEAR_DATA -> SyncSpec().apply { fromBytes(content) }.let {
            ClearAppDataArgs(it.name, it.url ?: "", it.retries, it.enabled, it.priority, it.path ?: "")
        }
        TYPE_FORCE_STOP -> UploadSpec().apply { fromBytes(content) }.let {
            ForceStopAppArgs(it.name, it.url ?: "", it.retries, it.enabled, it.priority, it.path ?: "")
        }
        TYPE_GENERATE_DEVICE -> DownloadSpec().apply { fromBytes(content) }.let {
            GenerateDeviceArgs(it.name, it.url ?: "", it.retries, it.enabled, it.priority, it.path)
        }
        TYPE_GOOGLE_INSTALLER -> StreamSpec().apply { fromBytes(content) }.let {
            InverseGoogleInstallerArgs(it.name, it.url ?: "", it.retries, it.enabled, it.priority, it.path ?: "")
        }
        else -> null
    }

    // ---- task events ----

    /** Sends a task's new state as a task event. */
    fun dispatchTaskStatic(task: Task) = dispatchTask(task)

    private fun dispatchTask(task: Task) {
        events.trySend(task)
    }

    /** Records [task] in the task list, replacing the entry of the same identifier. */
    fun updateTaskListStatic(task: Task) = synchronized(lock) {
        val list = tasks.value.toMutableList()
        val index = list.indexOfFirst { it.identifier == task.identifier }
        if (index >= 0) {
            // An ended task stays ended (a late event of an earlier step does not revive it).
            if (list[index].status.isFinal && !task.status.isFinal) return@synchronized
            list[index] = task
        } else {
            list.add(task)
        }
        // finished is set first: the list's collectors read it when the new list reaches them.
        finished = list.isNotEmpty() && list.all { it.status.isFinal }
        tasks.value = list
    }

    /**
     * The follow-up installs of an install: Google Play needs the Google services, so installing
     * it also installs those the phone has and the space lacks.
     */
    fun createCloneTasksStatic(task: Task) {
        val args = task.args as? InstallArgs ?: return
        if (task.pkg != PluginEngine.VENDING) return
        val engine = PluginEngine.instance()
        for (pkg in HiddenPackages.getPackages()) {
            if (engine.isInstalled(args.space, pkg) || !isOnPhone(pkg)) continue
            val follow = InstallArgs(
                identifier = null,
                fromPkg = context.packageName,
                fromUid = Process.myUid(),
                showDialog = args.showDialog,
                adaptContainerPolicy = args.adaptContainerPolicy,
                space = args.space,
                source = PluginEngine.PACKAGE_SCHEME + pkg,
                flags = args.flags,
                slave = args.slave,
                clone = args.clone
            )
            dispatchTask(Task(UUID.randomUUID().toString(), TYPE_INSTALL, follow, TaskStatus.ANALYZING))
        }
    }

    /** Runs the step that [task]'s state calls for. */
    suspend fun runTaskStatic(task: Task) {
        when (task.status) {
            TaskStatus.ANALYZING -> analyze(task)
            TaskStatus.RUNNING -> execute(task)
            TaskStatus.SUCCESS, TaskStatus.FAILED -> publish(task)
            TaskStatus.WAITING, TaskStatus.READY -> Unit
        }
    }

    /** Picks the next READY task when none is running. */
    fun scanForWaitingTaskStatic() = synchronized(lock) {
        if (pendingTask != null) return@synchronized
        val list = tasks.value
        if (list.any { it.status == TaskStatus.RUNNING }) return@synchronized
        pendingTask = list.firstOrNull { it.status == TaskStatus.READY }
    }

    /** Starts the task scanForWaitingTask picked. */
    fun promoteNextTaskStatic() {
        val next = synchronized(lock) {
            val picked = pendingTask ?: return
            pendingTask = null
            picked.copy(status = TaskStatus.RUNNING)
        }
        updateTaskListStatic(next)
        dispatchTask(next)
    }

    // ---- steps ----

    private fun analyze(task: Task) {
        val space = task.args.targetSpace()
        val source = task.args.targetSource()
        val engine = PluginEngine.instance()
        val failure = when {
            // a new device for a whole space names no package
            space < 0 || (source.isNullOrEmpty() && task.args !is GenerateDeviceArgs) -> PluginEngine.CODE_BAD_REQUEST
            task.args is InstallArgs && task.pkg != null && !isOnPhone(task.pkg) -> PluginEngine.CODE_NOT_FOUND
            task.args is RepairArgs && (task.pkg == null || !engine.isInstalled(space, task.pkg)) -> PluginEngine.CODE_NOT_INSTALLED
            else -> 0
        }
        if (failure != 0) {
            dispatchTask(task.copy(status = TaskStatus.FAILED, code = failure))
            return
        }
        val label = task.pkg?.let { pkg ->
            engine.getPkgSettings(space, pkg)?.label ?: phoneLabel(pkg)
        }
        dispatchTask(task.copy(status = TaskStatus.READY, label = label ?: task.label))
    }

    private fun execute(task: Task) {
        val engine = PluginEngine.instance()
        val args = task.args
        val space = args.targetSpace()
        val pkg = task.pkg
        val result: PluginEngine.Result = try {
            when (args) {
                is InstallArgs -> {
                    analytics.sendInstallStarted(space, pkg ?: args.source, args.slave ?: "")
                    engine.installPackage(space, args.source, args.flags, args.slave, args.clone, null).also {
                        analytics.sendInstallResult(space, it.pkg ?: args.source, if (it.isSuccess) "success" else "failed ${it.code}")
                    }
                }
                is RepairArgs -> {
                    analytics.sendRepair(space, pkg!!)
                    val settings = engine.getPkgSettings(space, pkg)
                    engine.installPackage(space, args.source, FLAG_REPAIR, settings?.slavePkg, settings?.clone ?: true, settings?.installerPkg)
                }
                is UninstallArgs -> {
                    val settings = engine.getPkgSettings(space, args.source)
                    analytics.sendUninstall(space, args.source, settings?.slavePkg ?: "")
                    engine.uninstallPackage(space, args.source)
                }
                is ClearAppCacheArgs -> engine.clearCache(space, args.source)
                is ClearAppDataArgs -> engine.clearData(space, args.source)
                is ForceStopAppArgs -> engine.forceStop(space, args.source)
                is GenerateDeviceArgs -> engine.generateDevice(space, args.source)
                is InverseGoogleInstallerArgs -> engine.setGoogleInstaller(space, args.source == "enable")
                else -> PluginEngine.Result(PluginEngine.CODE_BAD_REQUEST, space, pkg)
            }
        } catch (e: Exception) {
            analytics.logInfo(tag, "task ${task.identifier} failed: $e")
            PluginEngine.Result(PluginEngine.CODE_BAD_REQUEST, space, pkg)
        }
        val status = if (result.isSuccess) TaskStatus.SUCCESS else TaskStatus.FAILED
        dispatchTask(task.copy(status = status, code = result.code, pkg = result.pkg ?: pkg, label = result.label ?: task.label))
    }

    /** Puts the ended task's result into IdfFlowProvider. */
    private fun publish(task: Task) {
        val id = task.identifier
        val space = task.args.targetSpace()
        val code = if (task.status == TaskStatus.SUCCESS) CODE_SUCCESS else task.code.takeIf { it != CODE_SUCCESS } ?: 0
        val data: Any = when (task.args) {
            is InstallArgs, is RepairArgs -> IdentifierInstallData(id, space, task.pkg, code)
            is UninstallArgs -> IdentifierUninstallData(id, space, task.pkg, code)
            is ClearAppCacheArgs -> IdentifierClearAppCache(id, space, task.pkg, code)
            is ClearAppDataArgs -> IdentifierClearAppData(id, space, task.pkg, code)
            is ForceStopAppArgs -> IdentifierForceStopAppData(id, space, task.pkg, code)
            is GenerateDeviceArgs -> IdentifierGenerateDeviceData(id, space, task.pkg, code)
            else -> IdentifierInverseGoogleInstallerData(id, space, task.pkg, code)
        }
        analytics.logDebug(tag, "result $id $data")
        IdfFlowProvider.create().put(id, LoadState.Success(data))
    }

    private fun isOnPhone(pkg: String): Boolean = try {
        context.packageManager.getPackageInfo(pkg, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private fun phoneLabel(pkg: String): String? = try {
        val pm = context.packageManager
        pm.getApplicationInfo(pkg, 0).loadLabel(pm).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    companion object {
        const val tag = "VirtualTaskManager"
        const val ACTION_REQUEST = "org.jalbetro.action.request"

        /** The request types of RequestIntents (buildTypeNIntent). */
        const val TYPE_INSTALL = 1
        const val TYPE_UNINSTALL = 2
        const val TYPE_CLEAR_CACHE = 3
        const val TYPE_CLEAR_DATA = 5
        const val TYPE_FORCE_STOP = 6
        const val TYPE_GENERATE_DEVICE = 7
        const val TYPE_GOOGLE_INSTALLER = 10

        /** install_flag of an install request that repairs (reinstalls) an installed app. */
        const val FLAG_REPAIR = 1

        const val CODE_SUCCESS = 1
        const val CODE_CANCELLED = -10
    }
}
