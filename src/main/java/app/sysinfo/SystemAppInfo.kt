/*
 * Holds one installed package's details. Construct it with a package name, then call loadFrom with
 * a PackageManager to replace the placeholder values with its label, version, icon, flags and
 * initial. Identity rests on pkgName alone, so two instances for the same package are equal and
 * hash alike.
 */
package app.sysinfo

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build

class SystemAppInfo(
    val pkgName: String,
) {
    var label: String = "Unknown"
        private set

    var versionCode: Long = -1L
    var versionName: String = "Unknown"
        private set

    var icon: Drawable? = null
    var initial: String = "#"
        private set

    var isSystem: Boolean = true
    var isArm64: Boolean = true

    fun loadFrom(pm: PackageManager) {
        val packageInfo =
            if (Build.VERSION.SDK_INT >= 33) {
                pm.getPackageInfo(pkgName, PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
            } else {
                pm.getPackageInfo(pkgName, 0)
            }

        // An unknown package makes getPackageInfo throw, and a null applicationInfo fails here.
        // Neither is caught, so every field keeps its earlier value.
        val applicationInfo = packageInfo.applicationInfo!!
        isSystem = (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
        isArm64 = applicationInfo.nativeLibraryDir?.endsWith("arm64") ?: false
        label = applicationInfo.loadLabel(pm).toString()
        versionCode = if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
        versionName = packageInfo.versionName ?: "unknown"
        icon = applicationInfo.loadIcon(pm)
        // This must follow the label assignment, since the initial is derived from it.
        initial = toInitialLetter(label)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SystemAppInfo) return false
        return pkgName == other.pkgName
    }

    override fun hashCode(): Int = pkgName.hashCode()

    override fun toString(): String = "SystemAppInfo(pkgName=$pkgName)"
}
