/*
 * Mirrors DeviceInfo as a mutable parcel payload that reads and writes its four nullable strings
 * through ParcelSerializer's hooks.
 */
package app.core

import android.os.Parcel
import parcel.ParcelSerializer

class DeviceInfoParcel(
    var androidId: String? = null,
    var holderS1: String? = null,
    var holderS2: String? = null,
    var holderS3: String? = null
) : ParcelSerializer() {

    /**
     * Reads in the same order writePayload writes (androidId, then S1, S2 and S3); changing either
     * order alone would shift values into the wrong fields.
     */
    override fun readPayload(parcel: Parcel) {
        androidId = parcel.readString()
        holderS1 = parcel.readString()
        holderS2 = parcel.readString()
        holderS3 = parcel.readString()
    }

    override fun writePayload(parcel: Parcel) {
        parcel.writeString(androidId)
        parcel.writeString(holderS1)
        parcel.writeString(holderS2)
        parcel.writeString(holderS3)
    }

    /**
     * Two instances are equal only when all four fields match, null matching null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceInfoParcel) return false
        if (androidId != other.androidId) return false
        if (holderS1 != other.holderS1) return false
        if (holderS2 != other.holderS2) return false
        if (holderS3 != other.holderS3) return false

        return true
    }

    /**
     * Kotlin's hashCode on a null String gives 0, so null fields still hash; the value is folded
     * with 31 in field order, matching equals.
     */
    override fun hashCode(): Int {
        var result = androidId.hashCode()
        result = 31 * result + holderS1.hashCode()
        result = 31 * result + holderS2.hashCode()
        result = 31 * result + holderS3.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeviceInfoParcel(androidId=$androidId, holderS1=$holderS1, holderS2=$holderS2, holderS3=$holderS3)"
    }
}
