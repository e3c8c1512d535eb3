/*
 * Gives a process-wide device-info provider: init hands a DeviceInfo DataStore to
 * DeviceInfoProviderImpl, and getInstance returns that implementation's instance.
 */
package app.core

import androidx.datastore.core.DataStore

interface DeviceInfoProvider {
    suspend fun fetchDeviceInfo()

    fun getDeviceName(): String

    fun getDeviceId(): String

    companion object {
        @JvmStatic
        fun getInstance(): DeviceInfoProvider {
            // A null instance from the implementation becomes an IllegalStateException instead of
            // a null return.
            return DeviceInfoProviderImpl.getInstance() ?: throw IllegalStateException(
                "Failed to create instance of DMI."
            )
        }

        fun init(deviceInfoDataStore: DataStore<DeviceInfo>) {
            DeviceInfoProviderImpl.Companion.init(deviceInfoDataStore)
        }
    }
}
