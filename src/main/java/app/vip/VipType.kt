package app.vip

/**
 * The kind of VIP a user has, by the code the backend sends (PVI.ivt) and the record stores.
 * Codes the app does not know read as [VIP_TYPE_NONE].
 */
enum class VipType(val value: Int) {
    VIP_TYPE_NONE(0),
    VIP_TYPE_PAY_1(1),
    VIP_TYPE_PAY_2(2),
    VIP_TYPE_PAY_3(3),
    VIP_TYPE_FREE(4),
}
