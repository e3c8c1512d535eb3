package org.jalbetro.play.product.ma.ui.page.lock

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import app.profile.UserProfileStore
import org.jalbetro.play.product.ma.MainActivity
import org.jalbetro.play.product.ma.ui.page.lock.password.ConfirmLockPattern
import org.jalbetro.play.product.ma.ui.page.privateSpace.PrivateSpaceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import transfer.PrivateSpaceReferrerEntry

/** The lock's rules: a wrong or short pattern keeps the space closed, and the space takes only a fresh token of its own package. */
@RunWith(RobolectricTestRunner::class)
class PrivateSpaceConfirmTest {

    @Test
    fun wrongOrShortPatternKeepsTheSpaceClosedAndTheSpaceChecksItsToken() {
        ShadowChoreographer.setPaused(true)
        UserProfileStore.lockWithPassword("pattern", "[1, 2, 3, 6]")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Ui.settle()
        Ui.click(main, "Private space")
        val auth = Started.next() as PrivateSpaceAuthenticationActivity
        val request = shadowOf(auth).peekNextStartedActivityForResult().intent
        val confirm = Started.next() as ConfirmLockPattern
        val lpv = Started.patternView(confirm)
        assertTrue(texts(confirm).contains("Draw your pattern"))

        // a wrong pattern, and the right one cut short, are refused and said so
        for (wrong in listOf(intArrayOf(0, 3, 6, 7), intArrayOf(0, 1, 2))) {
            Started.draw(lpv, *wrong)
            Ui.settleUntil { texts(confirm).contains("Wrong pattern. Try again.") }
            assertTrue(texts(confirm).toString(), texts(confirm).contains("Wrong pattern. Try again."))
            assertFalse(confirm.isFinishing)
            Ui.settleUntil { lpv.isEnabled && !texts(confirm).contains("Wrong pattern. Try again.") }
        }

        // the right one opens the space
        Started.draw(lpv, 0, 1, 2, 5)
        Ui.settleUntil { confirm.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).resultCode)
        assertEquals(0, shadowOf(confirm).resultIntent.getIntExtra("code", -1))
        shadowOf(auth).receiveResult(request, shadowOf(confirm).resultCode, shadowOf(confirm).resultIntent)
        val space = Started.next() as PrivateSpaceActivity
        assertFalse(space.isFinishing)

        // without a token, with another package's, or with a stale one, the space closes at once
        val now = SystemClock.elapsedRealtime()
        val tokens = listOf(null, PrivateSpaceReferrerEntry("com.example.other", now), PrivateSpaceReferrerEntry(Ui.app.packageName, now - 5000))
        for (token in tokens) {
            val intent = Intent(Ui.app, PrivateSpaceActivity::class.java).putExtra("private_space_key_safe", token?.toByteArray())
            assertTrue(token.toString(), Robolectric.buildActivity(PrivateSpaceActivity::class.java, intent).setup().get().isFinishing)
        }
    }
}
