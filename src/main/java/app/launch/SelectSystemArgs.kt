/*
 * Carries the arguments for the apps route, where -1 and a null title mean the value is unset.
 */
package app.launch

data class SelectSystemArgs(
    val space: Int = -1,
    val title: String? = null
)
