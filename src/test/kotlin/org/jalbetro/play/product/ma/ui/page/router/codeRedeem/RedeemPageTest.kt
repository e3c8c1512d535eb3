package org.jalbetro.play.product.ma.ui.page.router.codeRedeem

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.jalbetro.play.market.LauncherActivity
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

/**
 * From the start and the drawer: the redeem and restore-VIP pages keep a short entry to
 * themselves and say that the server refused the one they sent.
 */
@RunWith(RobolectricTestRunner::class)
open class RedeemPageTest {
    companion object {
        lateinit var server: backend.LocalBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            server = backend.LocalBackend.start()
        }
    }

    /** From the start (privacy, the splash's start-up task, which reads the device's identity) to the drawer's [item]. */
    protected fun openFromDrawer(item: String): Activity {
        ShadowChoreographer.setPaused(true)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        Ui.settleUntil { texts(launcher).contains("Agree") }
        Ui.click(launcher, "Agree")
        var next: Intent? = null
        Ui.settleUntil { next != null || shadowOf(launcher).nextStartedActivity.also { next = it } != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        Ui.settleUntil { texts(main).contains("Back") }
        Ui.click(main, "Back")
        Ui.settle()
        Ui.click(main, item)
        return Robolectric.buildActivity(RouterActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    protected fun refusesShortEntriesAndReportsTheServersRefusal(page: Activity, hint: String, button: String, refused: String, endpoint: String) {
        Ui.settleUntil { texts(page).contains(hint) }
        fun type(text: String) {
            Ui.nodes(page).first { it.config.getOrNull(SemanticsActions.SetText) != null }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            Ui.settle()
        }
        fun enabled() = generateSequence(Ui.nodes(page).first { Ui.textOf(it).contains(button) }) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config.getOrNull(SemanticsProperties.Disabled) == null

        assertFalse(enabled())
        type("ABCD-EFGH")
        assertFalse(enabled())
        type("GPA.1234-5678-9012-34567")
        assertTrue(enabled())
        Ui.click(page, button)
        Ui.settleUntil(200) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(refused, ShadowToast.getTextOfLatestToast())
        assertEquals(server.requests().toString(), 1, server.requests().count { it == endpoint })
    }

    @Test
    open fun aShortEntryIsNotSentAndAServerRefusalIsShown() = refusesShortEntriesAndReportsTheServersRefusal(
        openFromDrawer("Redeem a code"), "Enter your code", "Redeem", "The code could not be redeemed", "POST /redeem/code/consume")
}
