/*
 * Carries caller and target values along with flags, a nullable slave and clone; showDialog and
 * adaptContainerPolicy stay mutable and both default to false.
 */
package app.args

data class InstallArgs(
    val identifier: String? = null,
    private val fromPkg: String,
    val fromUid: Int,
    var showDialog: Boolean = false,
    var adaptContainerPolicy: Boolean = false,
    val space: Int,
    val source: String,
    val flags: Int,
    val slave: String?,
    val clone: Boolean
) : AppArgs
