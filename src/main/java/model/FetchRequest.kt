package model

/**
 * Asks the backend for the VIP state of this device.
 */
data class FetchRequest(
    val deviceName: String,
    val deviceId: String,
)
