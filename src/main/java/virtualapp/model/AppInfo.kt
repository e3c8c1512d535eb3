/*
 * Holds descriptive fields of an app and writes them to and reads them from an Android Parcel
 * through ParcelSerializer's payload hooks. Strings are stored as they are, DateTime fields as
 * millisecond longs via toMillis, and vipType as its int value.
 */
package virtualapp.model

import android.os.Parcel
import app.vip.VipType
import app.vip.VipUtils
import parcel.ParcelSerializer
import time.DateTime
import time.fromMillis
import time.toMillis

class AppInfo(
  var name: String? = null ,
  var label: String? = null ,
  var size: DateTime? = null ,
  var packageName: String? = null ,
  var iconUrl: String? = null ,
  var version: String? = null ,
  var installTime: String? = null ,
  var path: String? = null ,
  var author: String? = null ,
  var updateTime: DateTime? = null ,
  var vipType: VipType = VipType.VIP_TYPE_PAY_2 ,
  var cacheSize: DateTime? = null ,
  var expireTime: DateTime? = null
) : ParcelSerializer() {

  override fun toString(): String {
    return ""
  }

  /**
   * A Parcel has no field names, so values must be read in the same order writePayload writes
   * them.
   */
  override fun readPayload(parcel: Parcel) {
    name = parcel.readString()
    label = parcel.readString()
    size = DateTime.fromMillis(parcel.readLong())
    packageName = parcel.readString()
    iconUrl = parcel.readString()
    version = parcel.readString()
    installTime = parcel.readString()
    path = parcel.readString()
    author = parcel.readString()
    updateTime = DateTime.fromMillis(parcel.readLong())
    vipType = VipUtils.vipTypeOf(parcel.readInt())
    cacheSize = DateTime.fromMillis(parcel.readLong())
  }

  override fun writePayload(parcel: Parcel) {
    parcel.writeString(name)
    parcel.writeString(label)
    // A null DateTime is written as 0, so after a round trip it comes back as
    // DateTime.fromMillis(0) and not as null.
    parcel.writeLong(if (size != null) size!!.toMillis() else 0L)
    parcel.writeString(packageName)
    parcel.writeString(iconUrl)
    parcel.writeString(version)
    parcel.writeString(installTime)
    parcel.writeString(path)
    parcel.writeString(author)
    parcel.writeLong(if (updateTime != null) updateTime!!.toMillis() else 0L)
    parcel.writeInt(vipType.value)
    parcel.writeLong(if (cacheSize != null) cacheSize!!.toMillis() else 0L)
    parcel.writeInt(1)
    // expireTime is written after a constant int 1 and, like the other DateTime fields, becomes 0
    // when null.
    parcel.writeLong(if (expireTime == null) 0L else expireTime!!.toMillis())
  }
}
