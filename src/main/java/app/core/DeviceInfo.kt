/*
 * Holds an Android ID and three optional strings; its string form is always empty.
 */
package app.core

data class DeviceInfo(
    val androidId: String? = null,
    val holderS1: String? = null,
    val holderS2: String? = null,
    val holderS3: String? = null
) {
    override fun toString(): String {
        return ""
    }
}
