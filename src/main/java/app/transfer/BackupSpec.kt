package app.transfer

import android.os.Parcel
import parcel.ParcelSerializer

/**
 * Backup process specification.
 *
 * @property url URL source.
 * @property retries Retries allowed by the process.
 * @property enabled Process state.
 * @property depth Backup depth level. -1 for default.
 * @property path Local path where the backup is taken.
 * @property timeout Timeout. 0 for default.
 * @property label Label as symbolic reference.
 */
class BackupSpec(
  var name   : String?  = null,
  var url    : String?  = null,
  var retries: Int      = -1,
  var enabled: Boolean  = false,
  var verbose: Boolean  = false,
  var depth  : Int      = -1,
  var path   : String?  = null,
  var timeout: Int      = 0,
  var label  : String?  = null,
  var active: Boolean = true
) : ParcelSerializer()
{
  /**
   * Write order is the wire format. readPayload must mirror all ten fields in type and order, or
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
    parcel.writeString(label)
    parcel.writeInt(if (active) 1 else 0)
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
    // This is read last and replaces the constructor default of true with the value from the
    // parcel.
    active = parcel.readInt() != 0
  }
}
