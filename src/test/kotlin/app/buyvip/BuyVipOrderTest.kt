package app.buyvip

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import app.core.DeviceInfo
import java.io.InputStream
import java.io.OutputStream
import androidx.datastore.dataStoreFile
import androidx.test.core.app.ApplicationProvider
import app.billing.BillingManager
import app.billing.PayTask
import app.billing.PayTaskListener
import app.core.DeviceInfoProvider
import app.core.DeviceInfoProviderImpl
import app.util.HostAppInfo
import backend.LocalBackend
import kotlinx.coroutines.runBlocking
import org.jalbetro.play.product.ma.business.db.BusinessDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.UUID

/**
 * Without the start chain: an order made by the backend stand-in is kept in the app-bsr
 * database unpaid and its row follows the DAO's updates; a purchase run (PayTask) makes its order
 * with the backend and then ends unpaid, since Play Billing finds no store under Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuyVipOrderTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        HostAppInfo.init(context)
        backend = LocalBackend.start()
        // the JSON order clients are made over this base URL (a new one drops the clients made before)
        service.ServiceLocator.setBaseUrl(backend.url())
        DeviceInfoProviderImpl.setInstance(null)
        DeviceInfoProvider.init(
            DataStoreFactory.create(DeviceInfoInMemory) { context.dataStoreFile("pages-test-${UUID.randomUUID()}") }
        )
        runBlocking { DeviceInfoProvider.getInstance().fetchDeviceInfo() }
        // a fresh app-bsr in this test's files dir (init keeps the first instance it made)
        BusinessDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        BusinessDatabase.init(context)
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("timed out waiting for $what", done())
    }

    @Test
    fun anOrderMadeByTheBackendIsRecordedUnpaid() {
        var orderId: String? = null
        var failure: Throwable? = null
        val request = BillingManager.BillingRequest().apply { sku = "vip1.month" }
        BillingManager.getInstance().createOrder(object : BillingManager.BillingCallback {
            override fun onSuccess(billingRequest: BillingManager.BillingRequest) {
                orderId = billingRequest.sku
            }

            override fun onError(th: Throwable) {
                failure = th
            }
        }, request)
        waitFor("the order") { orderId != null || failure != null }
        assertNull(failure)
        val id = orderId!!

        // the backend knows the order and it is not paid
        val served = backend.orders()[id]
        assertNotNull(served)
        assertEquals(false, served!!["paid"])

        // the app keeps it in moon_tb_recharge: no purchase token, not consumed
        val dao = BusinessDatabase.getDatabase().rechargeDao()
        val row = offMain { dao.getByOrderId(id) }!!
        assertEquals("vip1.month", row.sku)
        assertNull(row.token)
        assertEquals(0L, row.state)

        offMain { dao.updatePurchaseToken(id, "token-1") }
        assertEquals("token-1", offMain { dao.getByOrderId(id) }!!.token)
        offMain { dao.updateConsumptionState(id, 1) }
        assertEquals(1L, offMain { dao.getByOrderId(id) }!!.state)
        assertNull(offMain { dao.getByOrderId("no-such-order") })
    }

    @Test
    fun aPurchaseEndsUnpaidWithoutAStore() {
        val statuses = mutableListOf<Int>()
        var said: String? = null
        var launched = false
        val listener = object : PayTaskListener {
            override fun onPurchaseTokenReceived(sku: String?, purchaseToken: String?) {}
            override fun onBillingFlowLaunched() {
                launched = true
            }

            override fun onTaskReady(task: PayTask) {}
            override fun onPurchaseStatus(sku: String?, success: Int, message: String?) {
                said = message
                synchronized(statuses) { statuses.add(success) }
            }
        }
        val task = BillingManager.getInstance().createPayTask("vip1.quarter", listener)!!
        try {
            task.launch()
            waitFor("the purchase status") { synchronized(statuses) { statuses.isNotEmpty() } }
        } finally {
            BillingManager.getInstance().removePayTask("vip1.quarter")
        }

        assertEquals(listOf(0), statuses)
        assertFalse(launched)
        // the page shows why: Play's answer mapped to its text (billing unavailable), not "Unknown"
        assertNotNull(said)
        assertFalse(said == "Unknown")
        // the order was made with the backend and stays unpaid there and in the database
        val served = backend.orders().values.single { it["sku"] == "vip1.quarter" }
        assertEquals(false, served["paid"])
        val row = offMain { BusinessDatabase.getDatabase().rechargeDao().getByOrderId(served["order_id"] as String) }!!
        assertEquals(0L, row.state)
    }

    /** Room refuses the main thread, as on a device. */
    private fun <T> offMain(block: () -> T): T = java.util.concurrent.Executors.newSingleThreadExecutor().submit(block).get()
}

/** Keeps the test's device record as the android id's bytes (the app's own serializer is the DI's). */
private object DeviceInfoInMemory : Serializer<DeviceInfo> {
    override val defaultValue = DeviceInfo()
    override suspend fun readFrom(input: InputStream) =
        DeviceInfo(androidId = input.readBytes().toString(Charsets.UTF_8).ifEmpty { null })

    override suspend fun writeTo(t: DeviceInfo, output: OutputStream) {
        output.write((t.androidId ?: "").toByteArray(Charsets.UTF_8))
    }
}
