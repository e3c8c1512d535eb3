package model

/**
 * Asks the backend for the products sold to the device named [deviceName].
 */
data class PackageQuery(
    val deviceName: String,
)
