package model

/**
 * Asks the backend for the ad list shown to the device named [deviceName].
 */
data class CategoryRequest(
    val deviceName: String,
)
