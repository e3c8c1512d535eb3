/*
 * Bundles caller uid, package, space and source; only showDialog can change after construction.
 */
package app.args

data class ClearAppCacheArgs(
    val identifier: String? = null,
    private val fromPkg: String,
    val fromUid: Int,
    var showDialog: Boolean = false,
    val space: Int,
    val source: String
) : AppArgs
