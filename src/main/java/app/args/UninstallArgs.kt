package app.args

/**
 * Uninstall request (type 2, written as app/transfer/ExportSpec); source is the package name.
 */
data class UninstallArgs(
    val identifier: String? = null,
    private val fromPkg: String,
    val fromUid: Int,
    var showDialog: Boolean = false,
    val space: Int,
    val source: String
) : AppArgs
