/*
 * Holds caller details; since showDialog is a var, changing it alters hashCode, which matters for
 * instances kept as set or map keys.
 */
package app.args

data class ForceStopAppArgs(
    val identifier: String? = null,
    private val fromPkg: String,
    val fromUid: Int,
    var showDialog: Boolean = false,
    val space: Int,
    val source: String
) : AppArgs
