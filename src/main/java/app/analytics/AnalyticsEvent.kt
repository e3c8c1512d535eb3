/*
 * Describes an analytics event as a type name with ordered string key-value parameters.
 */
package app.analytics

data class AnalyticsEvent(
    val type: String,
    val extras: List<Param> = listOf()
) {
    data class Param(val key: String, val value: String)
}
