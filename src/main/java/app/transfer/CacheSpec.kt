package app.transfer

import android.os.Parcel
import parcel.ParcelSerializer

/**
 * Cache process specification.
 *
 * @property url URL source.
 * @property retries Retries allowed by the process.
 * @property enabled Process state.
 * @property depth Cache depth level. -1 for default.
 * @property path Local path where the cache is taken.
 * @property timeout Timeout. 0 for default.
 * @property label Label as symbolic reference.
 */
class CacheSpec(
  var name   : String?  = null,
  var url    : String?  = null,
  var retries: Int      = -1,
  var enabled: Boolean  = false,
  var verbose: Boolean  = false,
  var depth  : Int      = -1,
  var path   : String?  = null,
  var timeout: Int      = 0,
  private var label  : String?  = null
) : ParcelSerializer()
{
  /**
   * Write order is the wire format. readPayload must mirror all nine fields in type and order, or
   * every later value shifts.
   */
  override fun writePayload(parcel: Parcel)
  {
    parcel.writeString(name)
    parcel.writeString(url)
    parcel.writeInt(retries)
    // Each Boolean goes out as int 1 or 0 and reads back true for any nonzero int.
    parcel.writeInt(if (enabled) 1 else 0)
    parcel.writeInt(if (verbose) 1 else 0)
    parcel.writeInt(depth)
    parcel.writeString(path)
    parcel.writeInt(timeout)
    // label is private but still travels in the parcel, and it is read back last.
    parcel.writeString(label)
  }

  override fun readPayload(parcel: Parcel)
  {
    name = parcel.readString()
    url = parcel.readString()
    retries = parcel.readInt()
    enabled = parcel.readInt() != 0
    verbose = parcel.readInt() != 0
    depth = parcel.readInt()
    path = parcel.readString()
    timeout = parcel.readInt()
    label = parcel.readString()
  }
}
