package order

/**
 * One VIP order in the table moon_tb_recharge (database app-bsr): the product ([sku]), the
 * backend's [orderId], the Play purchase token once the purchase is made, the consumption [state]
 * the backend reported (1 = consumed) and when the order was made ([createTime], epoch ms).
 */
data class RechargeOrder(
    val id: Long,
    val sku: String,
    val orderId: String?,
    val token: String?,
    val state: Long,
    val createTime: Long,
)
