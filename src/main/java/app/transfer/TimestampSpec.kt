package app.transfer

import android.os.Parcel
import parcel.ParcelSerializer

/**
 * Timestamp process specification.
 *
 * @property timestamp Timestamp value.
 * @property label Label as symbolic reference.
 */
class TimestampSpec(
  var timestamp: Long    = 0L,
  var label    : String? = null
) : ParcelSerializer()
{
  /**
   * readPayload must read this long with readLong before the label string, keeping this order.
   */
  override fun writePayload(parcel: Parcel)
  {
    parcel.writeLong(timestamp)
    parcel.writeString(label)
  }

  override fun readPayload(parcel: Parcel)
  {
    timestamp = parcel.readLong()
    label  = parcel.readString()
  }
}
