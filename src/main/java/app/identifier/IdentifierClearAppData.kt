package app.identifier

/**
 * As a data class, equality covers all four fields, including a null pkg.
 */
data class IdentifierClearAppData(
    val identifier: String,
    val space: Int,
    val pkg: String?,
    val code: Int
)
