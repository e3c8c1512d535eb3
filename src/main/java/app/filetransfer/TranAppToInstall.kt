/*
 * Pairs a received APK path with its target space and package.
 */
package app.filetransfer

data class TranAppToInstall(
    val apkPath: String,
    val space: Int,
    val pkg: String
)
