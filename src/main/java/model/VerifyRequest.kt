package model

/**
 * Redeems [code] for the device named [deviceName].
 */
data class VerifyRequest(
    val deviceName: String,
    val code: String,
)
