/*
 * Builds one ZIP archive of an app instance's package files and data for one user ID, working
 * inside a per-export folder under the cache directory. buildArchive first calls zipAppData, which
 * zips either the installed package's APKs through zipInstalledApk or the files at the engine's
 * recorded source path. It then writes a JSON profile, zips each data area that is not empty into
 * its own inner ZIP, and bundles every collected file into one outer ZIP. The collected
 * intermediate files are deleted afterwards. A missing APK archive stops the export with a toast
 * and a null result, and yield between steps lets cancellation take effect.
 */
package app.filetransfer

import android.content.Context
import app.paths.PathConfig.INSTANCE as PathConfig
import app.resources.StringIds
import app.ui.ThemeColors
import app.ui.ThrottledToaster
import engine.loader.PluginEngine
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import org.json.JSONObject
import storage.parcel.JsonFileStore

// ─────────────────────────────────────────────────────────────────────────────
// AppDataExporter  — 数据导出工具：将指定应用的实例数据打包成 ZIP
//
// 使用方式：
//   val zipFile = AppDataExporter.buildArchive(
//       context     = context,
//       userID      = 0,
//       packageName = "com.example.app",
//       tagName     = "my_label",
//       installedId = "1234567890"
//   )
//   → 返回给定包名对应的数据 ZIP 文件
//   → 调用方负责后续使用
// ─────────────────────────────────────────────────────────────────────────────
object AppDataExporter {

    /**
     * 构建一个应用实例的导出 ZIP。
     *
     * @param context       Android Context
     * @param dispatcher    执行导出的调度器，默认 Dispatchers.IO
     * @param userID        用户 ID（多用户/分身隔离）
     * @param packageName   要导出的应用包名
     * @param tagName       导出 ZIP 文件名的前缀
     * @param installedId   写入配置文件的 seed 值
     * @param onProgress    状态回调，参数为提示文本
     * @return 导出完成的 ZIP 文件；APK 打包失败时返回 null
     */
    suspend fun buildArchive(
        context: Context,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        userID: Int,
        packageName: String,
        tagName: String,
        installedId: String,
        onProgress: (String) -> Unit = {},
    ): File? = withContext(dispatcher) {
        // This is the host app's own data directory, not the exported app's; the user-data and DE
        // paths below are built under it by appending userID and packageName.
        val dataDir    = context.applicationInfo.dataDir
        // The parent of the host's external files directory; it is null when external storage is
        // unavailable, and then each File(parent, child) below is built from the child path alone.
        val parentDir  = context.getExternalFilesDir(null)?.parent
        val externalDirs = context.externalMediaDirs
        val obbDir     = context.obbDir

        // 打包文件名格式：{packageName}-{userID}
        val exportName = "$packageName-$userID"
        val fileList   = mutableListOf<File>()

        // The folder is named after exportName, e.g. "com.example.app-0", and is wiped first so
        // that files left by an earlier export of the same instance are not bundled again.
        val appZipTempDir = File(context.cacheDir, exportName)
        FileZipUtils.deleteRecursively(appZipTempDir)
        appZipTempDir.mkdir()

        // 1. 将 APK 打包到临时目录
        onProgress(ThemeColors.getString2(StringIds.exportInProgress))
        // zipAppData returns the target path even if nothing was written there, so the file's
        // existence is the success check.
        val apkFile = zipAppData(context, userID, packageName, exportName, appZipTempDir)
        if (!apkFile.exists()) {
            // The toast is posted from the main dispatcher because this block runs on the export
            // dispatcher, IO by default.
            withContext(Dispatchers.Main) {
                ThrottledToaster.postToast(StringIds.exportApkMissing, 0)
            }
            return@withContext null
        }
        fileList.add(apkFile)
        yield()

        // 2. 写入配置文件（seed / pkg / space）
        val profileFile = File(appZipTempDir, PathConfig.getProfileDir())
        // The anonymous store overrides writeJson to put seed, pkg and space into the JSON object
        // it is handed, and leaves readJson empty; save() is the only call made on it.
        object : JsonFileStore(profileFile, null) {
            override fun writeJson(resultJson: JSONObject?, flags: Int) {
                resultJson?.put("seed",  installedId)
                resultJson?.put("pkg",   packageName)
                resultJson?.put("space", userID)
            }
            override fun readJson(json: JSONObject) {}
        }.save()
        fileList.add(profileFile)
        yield()

        // 3. 用户数据目录
        val appDataDir = File(dataDir, PathConfig.getUserDataPath() + userID + "/" + packageName)
        // When isDirEmpty reports true, this area is skipped, so the outer ZIP simply has no inner
        // ZIP for it; the same rule holds for every data area below.
        if (!FileZipUtils.isDirEmpty(appDataDir)) {
            val zipFile = File(appZipTempDir, PathConfig.getAppDataZipName())
            FileZipUtils.zipDirectory(appDataDir, zipFile)
            fileList.add(zipFile)
        }
        yield()

        // 4. DE 用户数据目录
        val appDeDataDir = File(dataDir, PathConfig.getUserDeDataPath() + userID + "/" + packageName)
        if (!FileZipUtils.isDirEmpty(appDeDataDir)) {
            val zipFile = File(appZipTempDir, PathConfig.getAppDataDeZipName())
            FileZipUtils.zipDirectory(appDeDataDir, zipFile)
            fileList.add(zipFile)
        }
        yield()

        // 5. 主存储 Data 目录
        val sdcardDataDir = File(parentDir, PathConfig.getEmulatedStoragePath() + userID + "/" + packageName)
        if (!FileZipUtils.isDirEmpty(sdcardDataDir)) {
            val zipFile = File(appZipTempDir, PathConfig.getSdCardDataZipName())
            FileZipUtils.zipDirectory(sdcardDataDir, zipFile)
            fileList.add(zipFile)
        }
        yield()

        // 6. 主存储 Android/data 目录
        val sdcardAndroidDataDir = File(
            parentDir,
            PathConfig.getEmulatedStoragePath() + userID + PathConfig.getAndroidDataPath() + packageName,
        )
        if (!FileZipUtils.isDirEmpty(sdcardAndroidDataDir)) {
            val zipFile = File(appZipTempDir, PathConfig.getSdCardDataAndDataZipName())
            FileZipUtils.zipDirectory(sdcardAndroidDataDir, zipFile)
            fileList.add(zipFile)
        }
        yield()

        // 7. 主存储 Android/obb 目录
        val sdcardAndroidObbDir = File(
            parentDir,
            PathConfig.getEmulatedStoragePath() + userID + PathConfig.getAndroidObbPath() + packageName,
        )
        if (!FileZipUtils.isDirEmpty(sdcardAndroidObbDir)) {
            val zipFile = File(appZipTempDir, PathConfig.getSdCardDataAndObbZipName())
            FileZipUtils.zipDirectory(sdcardAndroidObbDir, zipFile)
            fileList.add(zipFile)
        }
        yield()

        // 8. 主存储 Android/media 目录
        (externalDirs.isNotEmpty() && externalDirs[0] != null).let { hasMedia ->
            if (hasMedia) {
                val sdcardAndroidMediaDir = File(
                    externalDirs[0],
                    PathConfig.getEmulatedStoragePath() + userID + PathConfig.getAndroidMediaPath() + packageName,
                )
                if (!FileZipUtils.isDirEmpty(sdcardAndroidMediaDir)) {
                    val zipFile = File(appZipTempDir, PathConfig.getSdCardMediaZipName())
                    FileZipUtils.zipDirectory(sdcardAndroidMediaDir, zipFile)
                    fileList.add(zipFile)
                }
            }
        }
        yield()

        // 9. OBB 文件目录
        val sdcardObbDir = File(obbDir, PathConfig.getEmulatedStoragePath() + userID + "/" + packageName)
        if (!FileZipUtils.isDirEmpty(sdcardObbDir)) {
            val zipFile = File(appZipTempDir, PathConfig.getSdCardObbZipName())
            FileZipUtils.zipDirectory(sdcardObbDir, zipFile)
            fileList.add(zipFile)
        }
        yield()

        // 10. 压缩为单个 ZIP 文件
        val outputZip = File(appZipTempDir, "${tagName}__$exportName.zip")
        FileZipUtils.zipFiles(fileList, outputZip)
        // This removes the APK ZIP, the profile and the inner ZIPs; the results of delete are
        // ignored.
        fileList.forEach { it.delete() }  // 清理中间文件
        yield()

        onProgress(ThemeColors.getString2(StringIds.exportDone))

        // The temp folder still holds this ZIP, and the caller owns it from here.
        outputZip
    }

    /**
     * 将应用 APK 打包为临时目录中的 ZIP。
     *
     * @param context      Android Context
     * @param userID       用户 ID
     * @param packageName  包名
     * @param zipName      输出文件名前缀
     * @param appZipDir    输出目录
     * @return 打包得到的 ZIP 文件
     */
    suspend fun zipAppData(
        context: Context,
        userID: Int,
        packageName: String,
        zipName: String,
        appZipDir: File,
    ): File {
        // When the engine has no settings for this user and package, the result is null, and the
        // srcDir check below then falls back to the installed APK.
        val packageMonitor = PluginEngine.getInstance().getPkgSettings(userID, packageName)

        // 已安装的应用：直接压缩已安装的 APK
        if (packageMonitor != null && packageMonitor.clone) {
            return zipInstalledApk(context, packageName, zipName, appZipDir)
        }

        val modulesForPackage = packageMonitor?.srcDir
        if (modulesForPackage == null) {
            // 未找到模块：回退到压缩已安装 APK
            return zipInstalledApk(context, packageName, zipName, appZipDir)
        }

        // 其他情况：压缩 APK 目录中的文件
        val fileList = mutableListOf<File>()
        val packageFile = File(modulesForPackage)
        // A directory contributes only its top-level entries, and a single file is added on its
        // own.
        if (packageFile.isDirectory) {
            for (file in packageFile.listFiles()) {
                fileList.add(file)
            }
        } else {
            fileList.add(packageFile)
        }

        // This is the same fixed name that zipInstalledApk uses, so an existing APK ZIP is deleted
        // first rather than added to.
        val zipTempFile = File(appZipDir, PathConfig.getApkZipName())
        zipTempFile.delete()
        FileZipUtils.zipFiles(fileList, zipTempFile)
        return zipTempFile
    }

    /**
     * 压缩已安装的应用 APK（含拆分 APK）。
     */
    fun zipInstalledApk(
        context: Context,
        packageName: String,
        zipName: String,
        appZipDir: File,
    ): File {
        val pm = context.packageManager
        // PackageManager throws NameNotFoundException for a package that is not installed, and
        // this method does not catch it.
        val packageInfo = pm.getApplicationInfo(packageName, 0)
        val fileList = mutableListOf<File>()
        // The base APK goes first and any split APKs follow; a null or empty split array adds
        // nothing.
        fileList.add(File(packageInfo.sourceDir))

        packageInfo.splitSourceDirs?.takeIf { it.isNotEmpty() }?.forEach { split ->
            fileList.add(File(split))
        }

        val zipTempFile = File(appZipDir, PathConfig.getApkZipName())
        zipTempFile.delete()
        FileZipUtils.zipFiles(fileList, zipTempFile)
        return zipTempFile
    }
}
