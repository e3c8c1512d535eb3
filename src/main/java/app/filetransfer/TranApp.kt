/*
 * Holds one app's transfer row state: its package, space and label, plus progress, file paths and
 * install flags that default to zero, empty or false.
 */
package app.filetransfer

data class TranApp(
    val zipPrefix: String,
    val pkg: String,
    val space: Int,
    val label: String,
    val seed: String,
    val progress: Float = 0.0f,
    val progressText: String = "",
    val receiveZipFilePath: String = "",
    val unzipDirPath: String = "",
    val coverInstall: Boolean = false,
    val checkInstall: Boolean = false,
    val readyInstall: Boolean = false,
    val appLoading: Boolean = false,
) {
    /** The row's status text, as the received list reads it. */
    val status: String get() = progressText
}
