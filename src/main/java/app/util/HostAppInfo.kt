/*
 * Captures the host app's own context, package manager, package info (with signatures, permissions
 * and metadata), installer package and version code into a process-wide singleton. init must run
 * before any lateinit field is read, or that read throws.
 */
package app.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

object HostAppInfo {

    /**
     * Set only by init; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var applicationContext: Context
    lateinit var packageManager: PackageManager
    lateinit var hostPkgInfo: PackageInfo
    var installerPkg: String? = null
        private set
    var versionCode: Long = 0

    fun init(applicationContext: Context) {
        HostAppInfo.applicationContext = applicationContext
        packageManager = this.applicationContext.packageManager
        hostPkgInfo =
            packageManager.getPackageInfo(
                this.applicationContext.packageName,
                if (Build.VERSION.SDK_INT >= 28) {
                    PackageManager.GET_SIGNING_CERTIFICATES or PackageManager.GET_PERMISSIONS or PackageManager.GET_META_DATA
                } else {
                    PackageManager.GET_SIGNATURES or PackageManager.GET_PERMISSIONS or PackageManager.GET_META_DATA
                }
            )
        // Any exception from the installer lookup yields null instead of failing init.
        installerPkg = try {
            if (Build.VERSION.SDK_INT >= 30) {
                packageManager.getInstallSourceInfo(hostPkgInfo.packageName).installingPackageName
            } else {
                packageManager.getInstallerPackageName(hostPkgInfo.packageName)
            }
        } catch (_: Exception) {
            null
        }
        versionCode = if (Build.VERSION.SDK_INT >= 28) {
            hostPkgInfo.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            hostPkgInfo.versionCode.toLong()
        }
    }
}
