package app.support

import android.content.Context
import android.content.pm.PackageManager

/**
 * The engine SDK switch of this app: the boolean meta-data "engine.sdk.enabled" of the manifest's
 * application (false when absent). init reads it once, at attach time.
 */
object SdkConfig {
    const val META_ENABLED = "engine.sdk.enabled"

    @Volatile
    private var enabled = false

    @JvmStatic
    fun init(context: Context) {
        enabled = try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.getBoolean(META_ENABLED, false) ?: false
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
