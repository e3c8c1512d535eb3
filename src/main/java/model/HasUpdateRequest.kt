package model

/**
 * Moves the VIP of the Google Play order [code] to the device named [deviceName].
 */
data class HasUpdateRequest(
    val code: String,
    val deviceName: String,
)
