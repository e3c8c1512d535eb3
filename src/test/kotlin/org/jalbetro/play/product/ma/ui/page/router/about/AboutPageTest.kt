package org.jalbetro.play.product.ma.ui.page.router.about

import android.content.Intent
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import org.jalbetro.play.product.ma.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import testing.Ui

/** The about page from the drawer, its seven rows (the version from the manifest), and where the privacy and licence rows lead. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class AboutPageTest {

    @Test
    fun theAboutPageListsItsRowsAndThePrivacyAndLicenceRowsOpenTheirPages() {
        ShadowChoreographer.setPaused(true)
        val main = Ui.start().get()
        assertTrue(main is MainActivity)
        Ui.settleUntil { Ui.texts(main).contains("About") }
        Ui.click(main, "About")
        val page = Ui.follow(main).get()
        val rows = listOf("Version", "About this app", "Privacy policy", "Open source licences", "Contact email", "User group", "Source code")
        Ui.settleUntil { Ui.texts(page).containsAll(rows) }
        assertTrue(Ui.texts(page).toString(), Ui.texts(page).containsAll(rows))
        // the version row shows the manifest's versionName
        assertEquals("1.0", Ui.texts(page)[Ui.texts(page).indexOf("Version") + 1])

        Ui.click(page, "Privacy policy")
        Ui.settle()
        val privacy = shadowOf(page).nextStartedActivity ?: shadowOf(Ui.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals("https://app.example/privacy/policy", privacy.dataString)

        Ui.click(page, "Open source licences")
        Ui.settle()
        val licences = shadowOf(page).nextStartedActivity ?: shadowOf(Ui.app).nextStartedActivity
        assertEquals(OssLicensesMenuActivity::class.java.name, licences.component!!.className)
    }
}
