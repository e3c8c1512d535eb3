package app.transfer

import android.os.Parcel
import parcel.ParcelSerializer

/**
 * Upload process specification.
 *
 * @property url URL to receive.
 * @property retries Retries allowed by the process.
 * @property enabled Process state.
 * @property priority Upload priority. -1 for default.
 * @property path Local path where the upload is taken.
 */
class UploadSpec(
  var name   : String?  = null,
  var url    : String?  = null,
  var retries: Int      = -1,
  var enabled: Boolean  = false,
  var priority: Int      = -1,
  var path   : String?  = null
) : ParcelSerializer()
{
  /**
   * Write order is the wire format. readPayload must read the same fields, in the same types and
   * order, or every later value shifts.
   */
  override fun writePayload(parcel: Parcel)
  {
    parcel.writeString(name)
    parcel.writeString(url)
    parcel.writeInt(retries)
    // The Boolean goes out as int 1 or 0, and readPayload takes any nonzero int as true.
    parcel.writeInt(if (enabled) 1 else 0)
    parcel.writeInt(priority)
    parcel.writeString(path)
  }

  override fun readPayload(parcel: Parcel)
  {
    name = parcel.readString()
    url = parcel.readString()
    retries = parcel.readInt()
    enabled = parcel.readInt() != 0
    priority = parcel.readInt()
    path = parcel.readString()
  }
}
