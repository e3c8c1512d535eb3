package app.model

import app.vip.VipInfo
import virtualapp.model.AppInfo

/**
 * Between the VIP record the app uses ([VipInfo]) and the parcel record it stores ([AppInfo]),
 * field by field in the same order.
 */
object ProtoConverter {
    @JvmStatic
    fun toVipInfo(record: AppInfo): VipInfo =
        VipInfo(
            name = record.name,
            label = record.label,
            renewTime = record.size,
            packageName = record.packageName,
            iconUrl = record.iconUrl,
            version = record.version,
            installTime = record.installTime,
            path = record.path,
            author = record.author,
            cancelTime = record.updateTime,
            vipType = record.vipType,
            startTime = record.cacheSize,
            expireTime = record.expireTime,
        )

    @JvmStatic
    fun toProto(info: VipInfo): AppInfo =
        AppInfo(
            name = info.name,
            label = info.label,
            size = info.renewTime,
            packageName = info.packageName,
            iconUrl = info.iconUrl,
            version = info.version,
            installTime = info.installTime,
            path = info.path,
            author = info.author,
            updateTime = info.cancelTime,
            vipType = info.vipType,
            cacheSize = info.startTime,
            expireTime = info.expireTime,
        )
}
