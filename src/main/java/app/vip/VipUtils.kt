package app.vip

import kotlinx.datetime.Clock

/**
 * What a VIP record means: a paid or free VIP counts while its [VipInfo.renewTime] lies ahead.
 */
object VipUtils {
    @JvmStatic
    fun vipTypeOf(value: Int): VipType =
        VipType.entries.firstOrNull { it.value == value } ?: VipType.VIP_TYPE_NONE

    @JvmStatic
    fun isPaidVip(info: VipInfo?): Boolean =
        info != null && info.vipType in PAID && notExpired(info)

    @JvmStatic
    fun isFreeVip(info: VipInfo?): Boolean =
        info != null && info.vipType == VipType.VIP_TYPE_FREE && notExpired(info)

    @JvmStatic
    fun isActiveVip(info: VipInfo?): Boolean = isPaidVip(info) || isFreeVip(info)

    private val PAID = setOf(VipType.VIP_TYPE_PAY_1, VipType.VIP_TYPE_PAY_2, VipType.VIP_TYPE_PAY_3)

    private fun notExpired(info: VipInfo): Boolean {
        val renewTime = info.renewTime ?: return false
        return renewTime > Clock.System.now()
    }
}

fun VipInfo.isActiveVip(): Boolean = VipUtils.isActiveVip(this)

/** A short English name of the user's VIP kind. */
fun VipInfo.getVipTypeLabel(): String = when {
    VipUtils.isPaidVip(this) -> "Paid VIP"
    VipUtils.isFreeVip(this) -> "Free VIP"
    else -> "Not VIP"
}

fun VipInfo.isPaidVip(): Boolean = VipUtils.isPaidVip(this)

fun VipInfo.isFreeVip(): Boolean = VipUtils.isFreeVip(this)

/** Until when the VIP runs, or that it is not active. */
fun VipInfo.describeVip(): String {
    val until = renewTime
    return if (VipUtils.isActiveVip(this) && until != null) "active until " + until.toString().substringBefore('T')
    else "not active"
}
