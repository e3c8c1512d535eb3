package app.remote

import org.jalbetro.play.product.ma.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import testing.Ui
import java.net.ServerSocket

/** With the server down: the start still reaches the main screen, and a page that needs the server says it failed. */
@RunWith(RobolectricTestRunner::class)
class BackendDownTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtAClosedPort() {
            val port = ServerSocket(0).use { it.localPort }
            System.setProperty(BackendHosts.PROPERTY, "http://127.0.0.1:$port")
        }
    }

    @Test
    fun theAppGoesOnWithoutTheServerAndTheBuyPageReportsTheFailure() {
        ShadowChoreographer.setPaused(true)
        val main = Ui.start().get()
        assertTrue(main is MainActivity)
        Ui.settleUntil { Ui.texts(main).contains("No apps yet. Tap + to add one.") }
        assertTrue(Ui.texts(main).toString(), Ui.texts(main).contains("No apps yet. Tap + to add one."))
        assertFalse(Ui.texts(main).contains("Jalbetro Games"))

        Ui.click(main, "Buy VIP")
        val page = Ui.follow(main).get()
        Ui.settleUntil { Ui.texts(page).contains("The products could not be loaded") }
        assertTrue(Ui.texts(page).toString(), Ui.texts(page).containsAll(listOf("The products could not be loaded", "Try again")))
    }
}
