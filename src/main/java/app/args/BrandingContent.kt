/*
 * Holds a nullable label and icon; label is private but still counts in equals, hashCode and
 * toString.
 */
package app.args

data class BrandingContent(
    private val label: String?,
    val icon: Any?
)
