package app.apps

import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * The ROM permission "com.android.permission.GET_INSTALLED_APPS" that some vendors require before
 * an app may list the installed apps. Where the system does not define it, listing is not
 * restricted, so it counts as granted; where it is defined, the grant decides.
 */
object InstalledAppsPermission {
    const val PERMISSION = "com.android.permission.GET_INSTALLED_APPS"

    @JvmStatic
    fun isDefined(application: Application): Boolean =
        try {
            application.packageManager.getPermissionInfo(PERMISSION, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    @JvmStatic
    fun isGranted(application: Application): Boolean {
        if (!isDefined(application)) return true
        return ContextCompat.checkSelfPermission(application, PERMISSION) == PackageManager.PERMISSION_GRANTED
    }
}
