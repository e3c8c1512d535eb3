package org.jalbetro.play.product.ma.ui.page.lock

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.profile.UserProfile
import app.profile.UserProfileStore
import data.repository.VirtualAppInfoRepository
import kotlinx.coroutines.runBlocking
import org.jalbetro.play.product.ma.MainActivity
import org.jalbetro.play.product.ma.ui.page.privateSpace.PrivateSpaceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import testing.Started
import testing.Ui
import testing.Ui.texts

/** From the drawer, set a lock pattern, the private space opens, and an app added there stays there. */
@RunWith(RobolectricTestRunner::class)
class PrivateSpaceLockTest {

    @Test
    fun drawerSetsAPatternThenThePrivateSpaceOpensAndKeepsItsApps() {
        ShadowChoreographer.setPaused(true)
        Ui.deviceApps("com.example.notes" to "Notes")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Ui.settle()
        Ui.click(main, "Private space")

        // no lock yet: the set-lock dialog, then the pattern is drawn twice (a short one, or a second one that differs, is refused)
        assertTrue(Started.next() is PrivateSpaceAuthenticationActivity)
        val dialog = Started.next()
        Ui.click(dialog, "Set pattern")
        val choose = Started.next()
        val lpv = Started.patternView(choose)
        Started.draw(lpv, 0, 1, 2)
        assertTrue(texts(choose).contains("Connect at least 4 dots. Try again."))
        Started.draw(lpv, 0, 1, 2, 5)
        Ui.click(choose, "Continue")
        Started.draw(lpv, 0, 3, 6, 7)
        assertTrue(texts(choose).contains("The patterns don't match. Try again."))
        assertFalse(UserProfileStore.isLocked)
        Started.draw(lpv, 0, 1, 2, 5)
        Ui.click(choose, "Confirm")
        assertTrue(UserProfileStore.isLocked)

        // the space opens; the first visit shows the education sheet once
        val space = Started.next() as PrivateSpaceActivity
        Ui.settleUntil { texts(space).any { it.startsWith("Apps you add to the private space") } }
        assertTrue(texts(space).toString(), texts(space).contains("Private Space"))
        assertTrue(texts(space).toString(), texts(space).any { it.startsWith("Apps you add to the private space") })
        Ui.settleUntil { UserProfileStore.isEducationRead }
        assertTrue(UserProfileStore.isEducationRead)

        // the add button opens the apps page for space 9000; the app picked there is installed into it
        val fab = Ui.nodes(space).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.maxBy { it.boundsInRoot.bottom }
        fab.config[SemanticsActions.OnClick].action!!.invoke()
        val request = shadowOf(space).peekNextStartedActivityForResult().intent
        assertEquals("moon://main.router.ma/apps?space=9000", request.dataString)
        val apps = Started.next()
        Ui.settleUntil { texts(apps).contains("Notes") }
        Ui.click(apps, "Notes")
        shadowOf(space).receiveResult(request, shadowOf(apps).resultCode, shadowOf(apps).resultIntent)
        Started.next()
        Ui.settleUntil { texts(space).contains("Notes") }
        assertTrue(texts(space).toString(), texts(space).contains("Notes"))
        assertNotNull(runBlocking { VirtualAppInfoRepository.Companion.getRepository().getAppInfo(9000, "com.example.notes") })
        val mainAgain = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Ui.settleUntil { texts(mainAgain).contains("No apps yet. Tap + to add one.") }
        assertTrue(texts(mainAgain).toString(), texts(mainAgain).contains("No apps yet. Tap + to add one."))
        assertFalse(texts(mainAgain).toString(), texts(mainAgain).contains("Notes"))

        // the pattern is on disk: the next start reads it back
        UserProfileStore.profile = UserProfile(locked = false)
        UserProfileStore.flush()
        assertTrue(UserProfileStore.isLocked)
        assertEquals("[1, 2, 3, 6]", UserProfileStore.profilePassword)
        assertTrue(UserProfileStore.isEducationRead)
    }
}
