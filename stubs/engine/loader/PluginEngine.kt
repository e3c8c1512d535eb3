// Stand-in for engine.loader.PluginEngine of the engine plug-in (not in this project), the client
// of the engine that runs cloned apps in numbered spaces. This one runs nothing: it keeps which
// package is installed in which space (taken from an installed package or an APK through the
// PackageManager, kept in filesDir/engine/packages.json), gives each installed app a data folder
// (<dataDir>/rootfs/data/user/<space>/<pkg>, where the app's exporters read it) and a device identity drawn from a seed, sends the engine's
// package broadcasts ("HP_<host>_android.intent.action.PACKAGE_ADDED|REMOVED", which
// app/pkgmanager/PackageMonitor.kt turns into INSTALL/DELETE events), answers every query from that
// state, and records a launch (a process id) or a force stop instead of running anything.
package engine.loader

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import app.analytics.Dispatcher
import app.analytics.logInfo
import app.virtual2.VirtualAppSettings
import app.virtual2.VirtualDeviceInfo
import java.io.File
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Random
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class PluginEngine private constructor(
    context: Context,
    private val dispatcher: CoroutineDispatcher,
    private val analytics: Dispatcher
) {
    private val context: Context = context.applicationContext ?: context
    private val root = File(this.context.filesDir, "engine")
    private val stateFile = File(root, "packages.json")
    private val lock = Any()

    /** space -> pkg -> installed app */
    private val spaces = sortedMapOf<Int, MutableMap<String, InstalledApp>>()

    /** space -> device seed of the space itself (device info asked for with no package) */
    private val spaceSeeds = mutableMapOf<Int, String>()

    /** Running processes the engine recorded for launches: pid -> process. */
    private val processes = linkedMapOf<Int, ProcessRecord>()
    private var nextPid = FIRST_PID

    /** What was launched and stopped, in order. */
    private val launchLog = mutableListOf<LaunchRecord>()
    private val stopLog = mutableListOf<StopRecord>()

    init {
        load()
    }

    class InstalledApp(
        val space: Int,
        val pkg: String,
        val srcDir: String?,
        val label: String,
        val versionCode: Long,
        val versionName: String?,
        var pkgFlags: Int,
        val installFlags: Int,
        val clone: Boolean,
        val installerPkg: String?,
        val slavePkg: String,
        val installTime: Long,
        var seed: String
    )

    data class ProcessRecord(val pid: Int, val space: Int, val pkg: String, val startTime: Long)
    data class LaunchRecord(val space: Int, val pkg: String, val pid: Int, val launchTime: Long, val intent: Intent?)
    data class StopRecord(val space: Int, val pkg: String, val pids: List<Int>, val time: Long)

    /** The result of an engine operation; code 1 is success, a negative code a failure. */
    data class Result(val code: Int, val space: Int, val pkg: String?, val label: String? = null) {
        val isSuccess: Boolean get() = code == CODE_SUCCESS
    }

    // ---- start ----

    /** Reads the engine's state again from disk (the splash task runs this). */
    suspend fun initialize() {
        withContext(dispatcher) { load() }
        analytics.logInfo(TAG, "initialized, spaces ${getUserIds()}")
    }

    // ---- queries ----

    fun getPkgSettings(userId: Int, pkg: String): VirtualAppSettings? = synchronized(lock) {
        val app = spaces[userId]?.get(pkg) ?: return null
        VirtualAppSettings(app.srcDir, app.pkgFlags, app.installFlags, app.clone, app.installerPkg, app.slavePkg, app.label)
    }

    /** The device identity of [pkg] in [userId], or of the space itself when [pkg] is null. */
    fun queryInstallState(userId: Int, pkg: String?): VirtualDeviceInfo? = synchronized(lock) {
        val apps = spaces[userId] ?: return null
        val seed = if (pkg == null) {
            spaceSeeds.getOrPut(userId) { newSeed().also { saveLocked() } }
        } else {
            apps[pkg]?.seed ?: return null
        }
        deviceInfoOf(seed)
    }

    /** Running processes: space -> pkg -> pids; [userId] < 0 gives every space. */
    fun queryPluginIndex(userId: Int): Map<Int, Map<String, List<Int>>> = synchronized(lock) {
        val result = sortedMapOf<Int, MutableMap<String, MutableList<Int>>>()
        for (process in processes.values) {
            if (userId >= 0 && process.space != userId) continue
            result.getOrPut(process.space) { linkedMapOf() }.getOrPut(process.pkg) { mutableListOf() }.add(process.pid)
        }
        result
    }

    /**
     * The memory of process [pid] in [spaceId], in KB: the stand-in runs nothing, so it counts the
     * files the app's process would map (its APK and its data folder). 0 for an unknown process.
     */
    fun getCacheSize(pid: Int, spaceId: Int): Long {
        val app = synchronized(lock) {
            val process = processes[pid]?.takeIf { it.space == spaceId } ?: return 0L
            spaces[spaceId]?.get(process.pkg) ?: return 0L
        }
        val apkBytes = app.srcDir?.let { File(it) }?.let { sizeOf(it) } ?: 0L
        val dataBytes = sizeOf(dataDir(app.space, app.pkg))
        return (apkBytes + dataBytes + 1023) / 1024
    }

    /** The spaces that hold at least one app. */
    fun getUserIds(): List<Int> = synchronized(lock) {
        spaces.filterValues { it.isNotEmpty() }.keys.toList()
    }

    fun getInstalledPackages(space: Int): List<String> = synchronized(lock) {
        spaces[space]?.keys?.toList() ?: emptyList()
    }

    /**
     * Gives [pkg] in [space] the device identity of [seed] (an app received from another phone
     * keeps its identity). False when the app is not installed or the seed is empty.
     */
    fun grantPermission(space: Int, pkg: String, seed: String): Boolean = synchronized(lock) {
        val app = spaces[space]?.get(pkg) ?: return false
        if (seed.isEmpty()) return false
        app.seed = seed
        saveLocked()
        true
    }

    /** Install info for invokeEngine(38): {label, installedMode ("clone" or "master"), slave}. */
    fun installInfo(pkg: String, space: Int): Bundle? = synchronized(lock) {
        val app = spaces[space]?.get(pkg) ?: return null
        Bundle().apply {
            putString("label", app.label)
            putString("installedMode", if (app.clone) "clone" else "master")
            putString("slave", app.slavePkg)
        }
    }

    fun isInstalled(space: Int, pkg: String): Boolean = synchronized(lock) { spaces[space]?.containsKey(pkg) == true }

    fun getLaunches(): List<LaunchRecord> = synchronized(lock) { launchLog.toList() }

    fun getStops(): List<StopRecord> = synchronized(lock) { stopLog.toList() }

    // ---- operations ----

    /**
     * Installs [source] into [space]: "package://pkg" takes the app installed on the phone,
     * "moon://pkg?space=N" the app of space N, any other source is an APK (content:// or file://
     * URI, or a path) read through PackageManager.getPackageArchiveInfo. A package already in the
     * space is installed again (repair), keeping its device identity.
     */
    fun installPackage(
        space: Int,
        source: String?,
        installFlags: Int,
        slave: String?,
        clone: Boolean,
        installer: String?
    ): Result {
        if (space < 0 || source.isNullOrEmpty()) return Result(CODE_BAD_REQUEST, space, null)
        if (source.startsWith(MOON_SCHEME)) return installFromSpace(space, Uri.parse(source), installFlags, slave, clone, installer)
        val pm = context.packageManager
        // the package the request names (an installed app, or a received one), which a failure reports too
        val named = if (source.startsWith(PACKAGE_SCHEME)) source.removePrefix(PACKAGE_SCHEME) else Uri.parse(source).takeIf { it.scheme == "transmit" }?.host
        val info: PackageInfo = try {
            if (source.startsWith(PACKAGE_SCHEME)) {
                pm.getPackageInfo(source.removePrefix(PACKAGE_SCHEME), 0)
            } else {
                val apk = copyApk(source) ?: return Result(CODE_NOT_FOUND, space, named)
                val archive = pm.getPackageArchiveInfo(apk.path, 0)
                if (archive == null) {
                    apk.delete()
                    return Result(CODE_INVALID_APK, space, named)
                }
                archive.applicationInfo?.let {
                    it.sourceDir = apk.path
                    it.publicSourceDir = apk.path
                }
                archive
            }
        } catch (e: PackageManager.NameNotFoundException) {
            return Result(CODE_NOT_FOUND, space, named)
        }
        val pkg = info.packageName
        val appInfo: ApplicationInfo? = info.applicationInfo
        val label = appInfo?.loadLabel(pm)?.toString()?.takeIf { it.isNotEmpty() } ?: pkg
        val installed = synchronized(lock) {
            putLocked(space, pkg, appInfo?.sourceDir, label, versionCodeOf(info), info.versionName, installFlags, clone, slave, installer)
        }
        appInfo?.let { saveIcon(pkg, it) }
        return announceInstalled(installed, "")
    }

    /**
     * Installs the app another space holds ("moon://pkg?space=N", AppInfoUtils.getLaunchUri of an
     * app not cloned from the phone) into [space], from the APK that space keeps.
     */
    private fun installFromSpace(space: Int, uri: Uri, installFlags: Int, slave: String?, clone: Boolean, installer: String?): Result {
        val pkg = uri.host ?: return Result(CODE_BAD_REQUEST, space, null)
        val installed = synchronized(lock) {
            val origin = uri.getQueryParameter("space")?.toIntOrNull()?.let { spaces[it]?.get(pkg) }
                ?: return Result(CODE_NOT_INSTALLED, space, pkg)
            putLocked(space, pkg, origin.srcDir, origin.label, origin.versionCode, origin.versionName, installFlags, clone, slave, installer)
        }
        return announceInstalled(installed, " from another space")
    }

    /** Records [pkg] as installed in [space] (a repair keeps its flags and device identity); holds [lock]. */
    private fun putLocked(
        space: Int, pkg: String, srcDir: String?, label: String, versionCode: Long, versionName: String?,
        installFlags: Int, clone: Boolean, slave: String?, installer: String?
    ): InstalledApp {
        val previous = spaces[space]?.get(pkg)
        val app = InstalledApp(
            space = space,
            pkg = pkg,
            srcDir = srcDir,
            label = label,
            versionCode = versionCode,
            versionName = versionName,
            pkgFlags = previous?.pkgFlags ?: 0,
            installFlags = installFlags,
            clone = clone,
            installerPkg = installer?.takeIf { it.isNotEmpty() },
            slavePkg = slave?.takeIf { it.isNotEmpty() } ?: PluginLoader.hostPackage,
            installTime = System.currentTimeMillis(),
            seed = previous?.seed ?: newSeed()
        )
        spaces.getOrPut(space) { linkedMapOf() }[pkg] = app
        saveLocked()
        return app
    }

    /** Gives the installed app its data folder and tells the app's package monitor. */
    private fun announceInstalled(app: InstalledApp, how: String): Result {
        File(dataDir(app.space, app.pkg), "cache").mkdirs()
        analytics.logInfo(TAG, "installed ${app.pkg} in space ${app.space}$how")
        sendPackageBroadcast(ACTION_ADDED, app.space, app.pkg)
        return Result(CODE_SUCCESS, app.space, app.pkg, app.label)
    }

    fun uninstallPackage(space: Int, pkg: String?): Result {
        if (pkg.isNullOrEmpty()) return Result(CODE_BAD_REQUEST, space, pkg)
        synchronized(lock) {
            val apps = spaces[space]
            val app = apps?.remove(pkg) ?: return Result(CODE_NOT_INSTALLED, space, pkg)
            if (apps.isEmpty()) spaces.remove(space)
            processes.values.removeAll { it.space == space && it.pkg == pkg }
            saveLocked()
            app
        }
        dataDir(space, pkg).deleteRecursively()
        analytics.logInfo(TAG, "uninstalled $pkg from space $space")
        sendPackageBroadcast(ACTION_REMOVED, space, pkg)
        return Result(CODE_SUCCESS, space, pkg)
    }

    /** Records a start of [pkg] in [userId] as a new process; false when it is not installed. */
    fun launchApp(userId: Int, pkg: String, intent: Intent?, launchTime: Long): Boolean = synchronized(lock) {
        if (spaces[userId]?.containsKey(pkg) != true) return false
        val pid = processes.values.firstOrNull { it.space == userId && it.pkg == pkg }?.pid ?: run {
            val process = ProcessRecord(nextPid++, userId, pkg, System.currentTimeMillis())
            processes[process.pid] = process
            process.pid
        }
        launchLog.add(LaunchRecord(userId, pkg, pid, launchTime, intent))
        true
    }

    /** Ends the app's recorded processes and records the stop. */
    fun forceStop(space: Int, pkg: String?): Result = synchronized(lock) {
        if (pkg.isNullOrEmpty()) return Result(CODE_BAD_REQUEST, space, pkg)
        if (spaces[space]?.containsKey(pkg) != true) return Result(CODE_NOT_INSTALLED, space, pkg)
        val pids = processes.values.filter { it.space == space && it.pkg == pkg }.map { it.pid }
        pids.forEach { processes.remove(it) }
        stopLog.add(StopRecord(space, pkg, pids, System.currentTimeMillis()))
        Result(CODE_SUCCESS, space, pkg)
    }

    /** Stops the app and empties its data folder. */
    fun clearData(space: Int, pkg: String?): Result {
        val stopped = forceStop(space, pkg)
        if (!stopped.isSuccess) return stopped
        val dir = dataDir(space, pkg!!)
        dir.deleteRecursively()
        File(dir, "cache").mkdirs()
        return Result(CODE_SUCCESS, space, pkg)
    }

    /** Empties the app's cache folder. */
    fun clearCache(space: Int, pkg: String?): Result {
        if (pkg.isNullOrEmpty()) return Result(CODE_BAD_REQUEST, space, pkg)
        if (!isInstalled(space, pkg)) return Result(CODE_NOT_INSTALLED, space, pkg)
        val cache = File(dataDir(space, pkg), "cache")
        cache.deleteRecursively()
        cache.mkdirs()
        return Result(CODE_SUCCESS, space, pkg)
    }

    /** A new device identity for [pkg] in [space], or for the space itself when [pkg] is null. */
    fun generateDevice(space: Int, pkg: String?): Result = synchronized(lock) {
        if (pkg.isNullOrEmpty()) {
            if (spaces[space].isNullOrEmpty()) return Result(CODE_NOT_INSTALLED, space, null)
            spaceSeeds[space] = newSeed()
        } else {
            val app = spaces[space]?.get(pkg) ?: return Result(CODE_NOT_INSTALLED, space, pkg)
            app.seed = newSeed()
        }
        saveLocked()
        Result(CODE_SUCCESS, space, pkg)
    }

    /**
     * Lets Google Play install apps in [space] ([enabled]) or not: the flag
     * PKG_FLAG_INSTALLER_DISABLED of Google Play's settings in that space.
     */
    fun setGoogleInstaller(space: Int, enabled: Boolean): Result = synchronized(lock) {
        val vending = spaces[space]?.get(VENDING) ?: return Result(CODE_NOT_INSTALLED, space, VENDING)
        vending.pkgFlags = if (enabled) {
            vending.pkgFlags and PKG_FLAG_INSTALLER_DISABLED.inv()
        } else {
            vending.pkgFlags or PKG_FLAG_INSTALLER_DISABLED
        }
        saveLocked()
        Result(CODE_SUCCESS, space, VENDING)
    }

    // ---- helpers ----

    /** The app's data folder in its space, where app/paths/PathConfig puts it (userDataPath). */
    fun dataDir(space: Int, pkg: String): File =
        File(context.applicationInfo.dataDir, "rootfs/data/user/$space/$pkg")

    private fun sendPackageBroadcast(action: String, space: Int, pkg: String) {
        val intent = Intent("HP_${PluginLoader.hostPackage}_$action", Uri.fromParts("package", pkg, null))
            .putExtra(EXTRA_SPACE, space)
            .setPackage(context.packageName)
        context.sendBroadcast(intent)
    }

    private fun copyApk(source: String): File? {
        val uri = Uri.parse(source)
        val dir = File(root, "apks").apply { mkdirs() }
        val target = File(dir, "${System.nanoTime()}.apk")
        return try {
            val input = when (uri.scheme) {
                "content", "android.resource" -> context.contentResolver.openInputStream(uri)
                "file" -> File(uri.path ?: return null).takeIf { it.isFile }?.inputStream()
                // a received app, "transmit://pkg?apkDir": its base APK among the APK files in apkDir
                "transmit" -> File(uri.query ?: return null).listFiles()
                    ?.filter { it.name.endsWith(".apk") }?.minByOrNull { it.name != "base.apk" }?.inputStream()
                else -> File(source).takeIf { it.isFile }?.inputStream()
            } ?: return null
            input.use { inp -> target.outputStream().use { inp.copyTo(it) } }
            target
        } catch (e: Exception) {
            target.delete()
            null
        }
    }

    private fun saveIcon(pkg: String, appInfo: ApplicationInfo) {
        try {
            val drawable = appInfo.loadIcon(context.packageManager) ?: return
            val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: ICON_SIZE
            val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: ICON_SIZE
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, width, height)
            drawable.draw(canvas)
            val file = File(context.filesDir, "images/icon_$pkg")
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            analytics.logInfo(TAG, "no icon for $pkg: $e")
        }
    }

    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else if (file.isFile) file.length() else 0L

    @Suppress("DEPRECATION")
    private fun versionCodeOf(info: PackageInfo): Long =
        if (android.os.Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()

    private fun newSeed(): String {
        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        return bytes.joinToString("") { "%02x".format(it) }
    }

    /** The device identity a seed stands for; the same seed always gives the same identity. */
    private fun deviceInfoOf(seed: String): VirtualDeviceInfo {
        val digest = MessageDigest.getInstance("SHA-256").digest(seed.toByteArray())
        var value = 0L
        for (i in 0 until 8) value = (value shl 8) or (digest[i].toLong() and 0xff)
        val random = Random(value)
        fun digits(n: Int) = (1..n).joinToString("") { random.nextInt(10).toString() }
        fun hex(n: Int) = (1..n).joinToString("") { "%x".format(random.nextInt(16)) }
        fun mac() = (1..6).joinToString(":") { "%02x".format(random.nextInt(256)) }
        return VirtualDeviceInfo(
            seed = seed,
            deviceId = digits(15),
            androidId = hex(16),
            wifiMacId = mac(),
            bluetoothMacId = mac(),
            iccSerialId = "89" + digits(18)
        )
    }

    private fun load() = synchronized(lock) {
        spaces.clear()
        spaceSeeds.clear()
        if (!stateFile.isFile) return@synchronized
        try {
            val json = JSONObject(stateFile.readText())
            val apps = json.optJSONArray("apps") ?: JSONArray()
            for (i in 0 until apps.length()) {
                val o = apps.getJSONObject(i)
                val app = InstalledApp(
                    space = o.getInt("space"),
                    pkg = o.getString("pkg"),
                    srcDir = o.optString("srcDir").takeIf { o.has("srcDir") && it.isNotEmpty() },
                    label = o.optString("label", o.getString("pkg")),
                    versionCode = o.optLong("versionCode"),
                    versionName = o.optString("versionName").takeIf { o.has("versionName") },
                    pkgFlags = o.optInt("pkgFlags"),
                    installFlags = o.optInt("installFlags"),
                    clone = o.optBoolean("clone", true),
                    installerPkg = o.optString("installerPkg").takeIf { o.has("installerPkg") && it.isNotEmpty() },
                    slavePkg = o.optString("slavePkg", PluginLoader.hostPackage),
                    installTime = o.optLong("installTime"),
                    seed = o.optString("seed").ifEmpty { newSeed() }
                )
                spaces.getOrPut(app.space) { linkedMapOf() }[app.pkg] = app
            }
            val seeds = json.optJSONObject("spaceSeeds")
            seeds?.keys()?.forEach { key -> spaceSeeds[key.toInt()] = seeds.getString(key) }
        } catch (e: Exception) {
            analytics.logInfo(TAG, "state unreadable: $e")
        }
    }

    private fun saveLocked() {
        val apps = JSONArray()
        for (app in spaces.values.flatMap { it.values }) {
            apps.put(JSONObject().apply {
                put("space", app.space)
                put("pkg", app.pkg)
                put("srcDir", app.srcDir ?: "")
                put("label", app.label)
                put("versionCode", app.versionCode)
                if (app.versionName != null) put("versionName", app.versionName)
                put("pkgFlags", app.pkgFlags)
                put("installFlags", app.installFlags)
                put("clone", app.clone)
                put("installerPkg", app.installerPkg ?: "")
                put("slavePkg", app.slavePkg)
                put("installTime", app.installTime)
                put("seed", app.seed)
            })
        }
        val seeds = JSONObject()
        spaceSeeds.forEach { (space, seed) -> seeds.put(space.toString(), seed) }
        root.mkdirs()
        val tmp = File(root, "packages.json.tmp")
        tmp.writeText(JSONObject().put("apps", apps).put("spaceSeeds", seeds).toString())
        if (!tmp.renameTo(stateFile)) {
            stateFile.writeText(tmp.readText())
            tmp.delete()
        }
    }

    companion object {
        private const val TAG = "PluginEngine"
        const val CODE_SUCCESS = 1
        const val CODE_BAD_REQUEST = -1
        const val CODE_NOT_FOUND = -2
        const val CODE_INVALID_APK = -3
        const val CODE_NOT_INSTALLED = -4
        const val PACKAGE_SCHEME = "package://"
        const val MOON_SCHEME = "moon://"
        const val VENDING = "com.android.vending"
        const val EXTRA_SPACE = "android.intent.extra.SPACE"
        const val ACTION_ADDED = Intent.ACTION_PACKAGE_ADDED
        const val ACTION_REMOVED = Intent.ACTION_PACKAGE_REMOVED

        /** In Google Play's package flags: Google Play may not install apps in this space. */
        const val PKG_FLAG_INSTALLER_DISABLED = 0x01000000
        private const val FIRST_PID = 20000
        private const val ICON_SIZE = 96

        @Volatile
        private var INSTANCE: PluginEngine? = null

        /** Creates the engine client once; later calls keep the first. */
        @JvmStatic
        @Synchronized
        fun init(context: Context, dispatcher: CoroutineDispatcher, analytics: Dispatcher) {
            if (INSTANCE == null) INSTANCE = PluginEngine(context, dispatcher, analytics)
        }

        /** Throws until init has run. */
        @JvmStatic
        fun instance(): PluginEngine =
            INSTANCE ?: throw IllegalStateException("Failed to create instance of PluginEngine.")

        @JvmStatic
        fun getInstance(): PluginEngine = instance()
    }
}
