/*
 * Immutable set of device identifier strings paired with a seed value.
 */
package app.virtual2

data class VirtualDeviceInfo(
    val seed: String,
    val deviceId: String,
    val androidId: String,
    val wifiMacId: String,
    val bluetoothMacId: String,
    val iccSerialId: String
)
