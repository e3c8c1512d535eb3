package app.args

/**
 * Google installer switch of a space (type 10, written as app/transfer/StreamSpec); source is
 * "enable" or "disable".
 */
data class InverseGoogleInstallerArgs(
    val identifier: String? = null,
    private val fromPkg: String,
    val fromUid: Int,
    var showDialog: Boolean = true,
    val space: Int,
    val source: String
) : AppArgs
