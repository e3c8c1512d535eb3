package app.remote

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import testing.Ui

/** From the start: the start-up sync asks the server, the user shows as not VIP, the drawer's ad tiles are the server's list. */
@RunWith(RobolectricTestRunner::class)
class ServerAdTilesTest {
    companion object {
        lateinit var server: backend.LocalBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            server = backend.LocalBackend.start()
        }
    }

    @Test
    fun theDrawerShowsTheServersAdTilesAndTheUserIsNotVip() {
        ShadowChoreographer.setPaused(true)
        val main = Ui.start().get()
        Ui.settleUntil { Ui.texts(main).contains("Jalbetro Games") }
        assertTrue(Ui.texts(main).toString(), Ui.texts(main).containsAll(listOf("Jalbetro Games", "VIP type: Not VIP")))
        assertTrue(server.requests().toString(), server.requests().containsAll(listOf("POST /client/advertising/list", "POST /user/info/vip/query")))
    }
}
