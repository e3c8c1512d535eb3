/*
 * Same fields as its siblings except that source may be null; identifier defaults to null and
 * showDialog to false.
 */
package app.args

data class GenerateDeviceArgs(
    val identifier: String? = null,
    private val fromPkg: String,
    val fromUid: Int,
    var showDialog: Boolean = false,
    val space: Int,
    val source: String?
) : AppArgs
