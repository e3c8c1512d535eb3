/*
 * Caller package, uid, space and source, with identifier and showDialog optional through their
 * defaults.
 */
package app.args

data class RepairArgs(
    val identifier: String? = null,
    private val fromPkg: String,
    val fromUid: Int,
    var showDialog: Boolean = false,
    val space: Int,
    val source: String
) : AppArgs
