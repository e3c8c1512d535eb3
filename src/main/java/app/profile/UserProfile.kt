/*
 * Immutable profile record; holderStr carries extra flags as JSON.
 */
package app.profile

data class UserProfile(
    val locked: Boolean,
    val type: String? = null,
    val password: String? = null,
    val holderStr: String? = null,
)
