/*
 * Caller and target values plus a mutable showDialog; the private fromPkg still takes part in
 * equality and hashing.
 */
package app.args

data class ClearAppDataArgs(
    val identifier: String? = null,
    private val fromPkg: String,
    val fromUid: Int,
    var showDialog: Boolean = false,
    val space: Int,
    val source: String
) : AppArgs
