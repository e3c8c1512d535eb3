package org.jalbetro.play.product.ma.ui.page.router.codeRedeem

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.jalbetro.play.product.ma.MainActivity
import org.jalbetro.play.product.ma.RouterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import testing.Ui
import testing.Ui.texts

/** Job 16 from the start and the drawer: the redeem page keeps a short code to itself and says the server refused a code. */
@RunWith(RobolectricTestRunner::class)
class RedeemPageTest {
    companion object {
        lateinit var server: backend.LocalBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            server = backend.LocalBackend.start()
        }
    }

    private fun node(activity: Activity, text: String) = Ui.nodes(activity).first { Ui.textOf(it).contains(text) }

    @Test
    fun aShortCodeIsNotSentAndAServerRefusalIsShown() {
        ShadowChoreographer.setPaused(true)
        // from the start: privacy, the splash's start-up task (it reads the device's identity), the main screen
        val launcher = Robolectric.buildActivity(org.jalbetro.play.market.LauncherActivity::class.java).setup().get()
        Ui.settleUntil { texts(launcher).contains("Agree") }
        Ui.click(launcher, "Agree")
        var next: android.content.Intent? = null
        Ui.settleUntil { next != null || shadowOf(launcher).nextStartedActivity.also { next = it } != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        Ui.settleUntil { texts(main).contains("Back") }
        Ui.click(main, "Back")
        Ui.settle()
        Ui.click(main, "Redeem a code")
        val page = Robolectric.buildActivity(RouterActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Ui.settleUntil { texts(page).contains("Enter your code") }

        fun type(code: String) {
            Ui.nodes(page).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
            Ui.settle()
        }
        fun redeemEnabled() = generateSequence(node(page, "Redeem")) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config.getOrNull(SemanticsProperties.Disabled) == null

        assertFalse(redeemEnabled())
        type("ABCD-EFGH")
        assertFalse(redeemEnabled())

        type("ABCD-EFGH-IJKL-MNOP")
        assertTrue(redeemEnabled())
        Ui.click(page, "Redeem")
        Ui.settleUntil(200) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The code could not be redeemed", ShadowToast.getTextOfLatestToast())
        assertEquals(1, server.requests().count { it == "POST /redeem/code/consume" })
    }
}
