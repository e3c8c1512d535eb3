package dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import order.RechargeOrder

/**
 * Stores RechargeOrder rows in moon_tb_recharge, picked by their orderId.
 */
class RechargeDao_Impl(private val __db: RoomDatabase) : RechargeDao {
    private val __insertAdapterOfRechargeOrder = object : EntityInsertAdapter<RechargeOrder>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `moon_tb_recharge` (`id`,`sku`,`orderId`,`purchase_token`,`state`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: RechargeOrder) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.sku)
            val orderId = entity.orderId
            if (orderId == null) statement.bindNull(3) else statement.bindText(3, orderId)
            val token = entity.token
            if (token == null) statement.bindNull(4) else statement.bindText(4, token)
            statement.bindLong(5, entity.state)
            statement.bindLong(6, entity.createTime)
        }
    }

    override fun insert(orders: List<RechargeOrder>) {
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfRechargeOrder.insert(_connection, orders)
        }
    }

    override fun getByOrderId(orderId: String): RechargeOrder? {
        val _sql = "SELECT * FROM moon_tb_recharge WHERE orderId = ? ORDER BY id DESC LIMIT 1"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, orderId)
                val _id = getColumnIndexOrThrow(_stmt, "id")
                val _sku = getColumnIndexOrThrow(_stmt, "sku")
                val _orderId = getColumnIndexOrThrow(_stmt, "orderId")
                val _token = getColumnIndexOrThrow(_stmt, "purchase_token")
                val _state = getColumnIndexOrThrow(_stmt, "state")
                val _createTime = getColumnIndexOrThrow(_stmt, "createTime")
                if (_stmt.step()) {
                    RechargeOrder(
                        _stmt.getLong(_id),
                        _stmt.getText(_sku),
                        if (_stmt.isNull(_orderId)) null else _stmt.getText(_orderId),
                        if (_stmt.isNull(_token)) null else _stmt.getText(_token),
                        _stmt.getLong(_state),
                        _stmt.getLong(_createTime),
                    )
                } else {
                    null
                }
            } finally {
                _stmt.close()
            }
        }
    }

    override fun updateConsumptionState(orderId: String, state: Int) {
        update("UPDATE moon_tb_recharge SET state = ? WHERE orderId = ?") {
            it.bindLong(1, state.toLong())
            it.bindText(2, orderId)
        }
    }

    override fun updatePurchaseToken(orderId: String, purchaseToken: String) {
        update("UPDATE moon_tb_recharge SET purchase_token = ? WHERE orderId = ?") {
            it.bindText(1, purchaseToken)
            it.bindText(2, orderId)
        }
    }

    private fun update(sql: String, bind: (SQLiteStatement) -> Unit) {
        performBlocking(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(sql)
            try {
                bind(_stmt)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
