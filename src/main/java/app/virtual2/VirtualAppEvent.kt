/*
 * Event about a package in a numbered space, typed by EventType.
 */
package app.virtual2

data class VirtualAppEvent(
    val type: EventType,
    val space: Int,
    val pkg: String,
    val clone: Boolean,
    val label: String?,
    val slave: String?
)
