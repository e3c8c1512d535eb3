/*
 * Builds two identity strings for the device and exposes them through DeviceInfoProvider.
 * fetchDeviceInfo must run before either getter, because both read lateinit fields that throw
 * until it has filled them. The stable id comes from device properties plus an ANDROID_ID that is
 * persisted in the DataStore on first use. The detail string is rebuilt from a freshly resolved
 * ANDROID_ID each time. A synchronized init in the companion creates the single shared instance.
 */
package app.core

import android.os.Build
import android.provider.Settings
import androidx.datastore.core.DataStore
import app.util.HostAppInfo
import kotlinx.coroutines.flow.first
import java.util.Locale
import java.util.Random

class DeviceInfoProviderImpl(private val deviceInfoDataStore: DataStore<DeviceInfo>) : DeviceInfoProvider {

    lateinit var uuidValue: String

    lateinit var country: String

    lateinit var detailInfoValue: String


    override suspend fun fetchDeviceInfo() {
        ensureUuid()
        updateCountry()
        reportAppInfo()
    }

    /**
     * Returns the '@'-joined detail string built in reportAppInfo, not the seeded hex id.
     */
    override fun getDeviceId(): String {
        return detailInfoValue
    }

    /**
     * Returns the 32-character seeded hex id from ensureUuid.
     */
    override fun getDeviceName(): String {
        return uuidValue
    }


    // Seeds a Random with device properties so the same device always yields the same id.
    private fun generateUuid(androidId: String): String {
        val uniqueId = "${Build.BRAND}@${Build.BOARD}@${Build.MODEL}@${HostAppInfo.hostPkgInfo.packageName}@$androidId"
        val seedString = "$uniqueId@device"
        // String.hashCode is fixed by the JVM spec, so equal inputs give an equal seed and
        // java.util.Random then replays the same sequence.
        val seedNumber = seedString.hashCode()
        return randomString(Random(seedNumber.toLong()), SIZE_LONG, false)
    }

    private fun resolveAndroidId(): String {
        val androidId = Settings.Secure.getString(HostAppInfo.applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        // A fallback timestamp is used when the platform gives no usable ANDROID_ID.
        if (androidId.isNullOrEmpty()) {
            return System.currentTimeMillis().toString()
        }
        val pureCount = androidId.toSet().size
        // Ids with fewer than four distinct characters also fall back, e.g. "0000000000000000" has
        // one distinct character.
        if (pureCount < 4) {
            return System.currentTimeMillis().toString()
        }
        return androidId
    }

    private fun updateCountry() {
        // Only the first locale in the configuration list decides the country, and it can be an
        // empty string.
        country = HostAppInfo.applicationContext.resources.configuration.locales.get(0).country
    }

    private fun reportAppInfo() {
        val packageName = HostAppInfo.applicationContext.packageName
        val packageInfo = HostAppInfo.applicationContext.packageManager.getPackageInfo(packageName, 0)
        val versionName = packageInfo.versionName
        // This calls resolveAndroidId again rather than reading the stored value, so when the
        // fallback applies this part holds a new timestamp on every call.
        val androidId = resolveAndroidId()
        // Locale.ENGLISH keeps the %d for SDK_INT in ASCII digits whatever the device locale is.
        detailInfoValue = String.format(
            Locale.ENGLISH, "%s@%s@%s@%s@%s@%s@%d",
            packageName, versionName, androidId, Build.BRAND, Build.BOARD, Build.MODEL, Build.VERSION.SDK_INT
        )
    }

    private suspend fun ensureUuid() {
        val userInfo = deviceInfoDataStore.data.first()
        var androidId = userInfo.androidId
        // The first resolved id is written back, so a timestamp fallback is frozen and later
        // launches seed generateUuid with the same value.
        if (androidId.isNullOrEmpty()) {
            androidId = resolveAndroidId()
            deviceInfoDataStore.updateData { it.copy(androidId = androidId) }
        }
        uuidValue = generateUuid(androidId)
    }

    // Picks characters from the first 10 (digits only) or first 16 (hex) entries of the alphabet.
    private fun randomString(random: Random, size: Int, onlyDigit: Boolean): String {
        val baseString = StringBuffer()
        var i = 0
        while (i < size) {
            // With onlyDigit false, each of the SIZE_LONG draws yields one lowercase hex
            // character.
            baseString.append("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"[if (onlyDigit) random.nextInt(10) else random.nextInt(16)])
            i++
        }
        return baseString.toString()
    }


    companion object {

        private const val SIZE_LONG = 32


        /**
         * Volatile makes a value written by init or setInstance visible to getInstance on other
         * threads.
         */
        @Volatile
        private var instance: DeviceInfoProvider? = null

        fun getInstance(): DeviceInfoProvider? = instance

        /**
         * Bypasses the init guard, so it can replace the instance or clear it to null.
         */
        fun setInstance(provider: DeviceInfoProvider?) {
            instance = provider
        }

        /**
         * Synchronized so two racing init calls create only one instance, and later calls keep the
         * existing one.
         */
        @Synchronized
        fun init(deviceInfoDataStore: DataStore<DeviceInfo>) {
            if (getInstance() == null) {
                instance = DeviceInfoProviderImpl(deviceInfoDataStore)
            }
        }
    }

}
