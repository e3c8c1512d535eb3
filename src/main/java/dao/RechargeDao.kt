package dao

import order.RechargeOrder

/**
 * The VIP orders of moon_tb_recharge. Each call blocks, so it runs off the main thread.
 */
interface RechargeDao {
    /** Adds the orders; a row whose id is 0 gets a new id. */
    fun insert(orders: List<RechargeOrder>)

    /** The newest order with this backend order id, or null. */
    fun getByOrderId(orderId: String): RechargeOrder?

    fun updateConsumptionState(orderId: String, state: Int)

    fun updatePurchaseToken(orderId: String, purchaseToken: String)
}
