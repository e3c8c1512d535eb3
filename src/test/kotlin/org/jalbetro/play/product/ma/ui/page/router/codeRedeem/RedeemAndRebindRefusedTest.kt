package org.jalbetro.play.product.ma.ui.page.router.codeRedeem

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
import app.billing.api.ServiceLocator
import app.core.DeviceInfoProvider
import app.core.DeviceInfoProviderImpl
import app.util.HostAppInfo
import backend.LocalBackend
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import model.HasUpdateRequest
import okhttp3.Call
import okhttp3.OkHttpClient
import org.jalbetro.play.product.ma.network.retrofit.PurchaseNetworkClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import util.AnalyticsTracker
import java.util.UUID

/**
 * Without the start chain: the redeem task (what CodeRedeemFragment runs) and the rebind
 * call (what RebindCheckTask makes) go through the app's own protobuf client to the backend
 * stand-in, which refuses both; with the server down the task reports an error too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RedeemAndRebindRefusedTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        HostAppInfo.init(context)
        backend = LocalBackend.start()
        DeviceInfoProviderImpl.setInstance(null)
        DeviceInfoProvider.init(
            DataStoreFactory.create(DeviceInfoInMemory) { context.dataStoreFile("pages-test-${UUID.randomUUID()}") }
        )
        runBlocking { DeviceInfoProvider.getInstance().fetchDeviceInfo() }
        val client = PurchaseNetworkClient(Json, dagger.Lazy<Call.Factory> { OkHttpClient() })
        ServiceLocator.init(client, null, null)
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun runTask(task: RedeemCodeTask): AnalyticsTracker {
        var result: AnalyticsTracker? = null
        task.subscribe { result = it }
        task.execute()
        val deadline = System.currentTimeMillis() + 15_000
        while (result == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return checkNotNull(result) { "the redeem task never answered" }
    }

    @Test
    fun aRedeemCodeIsRefusedByTheBackend() {
        val result = runTask(RedeemCodeTask("ABCD-EFGH-IJKL-MNOP"))

        assertFalse(result.isSuccess)
        assertEquals(-1, result.code)
        assertTrue(backend.requests().toString(), backend.requests().contains("POST /redeem/code/consume"))
    }

    @Test
    fun withTheServerDownTheRedeemTaskReportsAnError() {
        backend.stop()

        val result = runTask(RedeemCodeTask("ABCD-EFGH-IJKL-MNOP"))

        assertFalse(result.isSuccess)
        assertNotNull(result.error)
    }

    @Test
    fun aRebindIsRefusedByTheBackend() {
        val moved = runBlocking {
            ServiceLocator.getPackageService().hasUpdate(
                HasUpdateRequest("GPA.1234-5678-9012-34567", DeviceInfoProvider.getInstance().getDeviceName())
            )
        }

        assertFalse(moved)
        assertTrue(backend.requests().toString(), backend.requests().contains("POST /google/play/transfer/order"))
    }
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
