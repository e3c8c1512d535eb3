package app.vip

import time.DateTime

/**
 * The user's VIP record as the app keeps it (DataStore, see settings.MemorySettingsSerializer):
 * the kind of VIP, when it runs out ([renewTime]) and when it was last synced ([cancelTime]).
 * The fields follow the stored record (virtualapp.model.AppInfo) one to one.
 */
data class VipInfo(
    val name: String? = null,
    val label: String? = null,
    val renewTime: DateTime? = null,
    val packageName: String? = null,
    val iconUrl: String? = null,
    val version: String? = null,
    val installTime: String? = null,
    val path: String? = null,
    val author: String? = null,
    val cancelTime: DateTime? = null,
    val vipType: VipType = VipType.VIP_TYPE_NONE,
    val startTime: DateTime? = null,
    val expireTime: DateTime? = null,
)
