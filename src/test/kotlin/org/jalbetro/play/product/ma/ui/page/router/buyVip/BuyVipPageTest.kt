package org.jalbetro.play.product.ma.ui.page.router.buyVip

import org.jalbetro.play.product.ma.MainActivity
import org.jalbetro.play.product.ma.business.db.BusinessDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import testing.Ui
import java.util.concurrent.Executors

/** From the start: the drawer's Buy VIP opens the product list; a purchase makes its order and ends unpaid. */
@RunWith(RobolectricTestRunner::class)
class BuyVipPageTest {
    companion object {
        lateinit var server: backend.LocalBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            server = backend.LocalBackend.start()
        }
    }

    @Test
    fun aPurchaseFromTheDrawerMakesAnUnpaidOrderAndEndsInTheFailureState() {
        ShadowChoreographer.setPaused(true)
        val main = Ui.start().get()
        assertTrue(main is MainActivity)
        Ui.settleUntil { Ui.texts(main).contains("Buy VIP") }
        Ui.click(main, "Buy VIP")
        val page = Ui.follow(main).get()
        Ui.settleUntil { Ui.texts(page).contains("VIP, one month") }

        Ui.click(page, "VIP, one month")
        Ui.settleUntil(100) { ShadowToast.getTextOfLatestToast() != null }
        // Play Billing finds no store here: the page says the purchase failed
        assertTrue(ShadowToast.getTextOfLatestToast().toString(), ShadowToast.getTextOfLatestToast().startsWith("(Error)"))

        // the order was made with the backend and kept in moon_tb_recharge, unpaid
        val order = server.orders().values.single()
        assertEquals(false, order["paid"])
        val row = Executors.newSingleThreadExecutor().submit<order.RechargeOrder?> {
            BusinessDatabase.getDatabase().rechargeDao().getByOrderId(order["order_id"] as String)
        }.get()
        assertEquals(order["sku"], row!!.sku)
        assertEquals(0L, row.state)
        // the user stays not VIP
        page.finish()
        Ui.settleUntil { Ui.texts(main).contains("VIP type: Not VIP") }
        assertTrue(Ui.texts(main).contains("VIP type: Not VIP"))
    }
}
