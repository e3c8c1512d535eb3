package org.jalbetro.play.product.ma.ui.page.choice

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import engine.loader.PluginEngine
import org.jalbetro.play.product.ma.RouterActivity
import org.jalbetro.play.product.ma.MainActivity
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
import testing.Started
import testing.Ui
import testing.Ui.texts

/** A shared text goes through VChoiceActivity to the chooser, and the cloned app picked there is launched with it. */
@RunWith(RobolectricTestRunner::class)
class VShareTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend.LocalBackend.start()
        }
    }

    @Test
    fun sharedTextOpensInTheChosenClonedApp() {
        ShadowChoreographer.setPaused(true)
        Ui.deviceApps("com.example.notes" to "Notes", "com.example.camera" to "Camera")
        Ui.takesSharedText("com.example.notes")

        // the start: privacy consent, then the splash, whose start task turns the share target on
        val main = Ui.start().get()
        val choice = ComponentName(Ui.app, VChoiceActivity::class.java)
        Ui.settleUntil { Ui.app.packageManager.getComponentEnabledSetting(choice) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED }

        fun share(): android.app.Activity {
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello")
                .setPackage(Ui.app.packageName)
            assertEquals(VChoiceActivity::class.java.name, Ui.app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
            Robolectric.buildActivity(VChoiceActivity::class.java, intent).setup()
            Ui.settleUntil { shadowOf(Ui.app).peekNextStartedActivity()?.component?.className == VShareActivity::class.java.name }
            return Started.next()
        }

        // no cloned app yet: the empty state
        val empty = share()
        Ui.settleUntil { texts(empty).contains("No cloned app can open this.") }
        assertTrue(texts(empty).toString(), texts(empty).contains("No cloned app can open this."))

        // Notes added from the + button (space 0) and cloned (space 1), Camera in space 2: the cloned apps
        // that take text are offered space by space; the chosen one is launched in its space with the text
        Ui.click(main, "Add App")
        val asked = shadowOf(main).nextStartedActivityForResult.intent
        val apps = Robolectric.buildActivity(RouterActivity::class.java, Intent(asked)).setup().get()
        Ui.settleUntil { texts(apps).contains("Notes") }
        Ui.click(apps, "Notes")
        shadowOf(main).receiveResult(asked, shadowOf(apps).resultCode, shadowOf(apps).resultIntent)
        Ui.runRequest()
        Ui.settleUntil { texts(main).contains("Notes") }
        Ui.itemMenu(main, "Notes", "Clone to another space")
        Ui.runRequest()
        Ui.engineInstall(2, "com.example.camera")
        val chooser = share()
        Ui.settleUntil { texts(chooser).count { it == "Notes" } == 2 }
        assertEquals(texts(chooser).toString(), listOf("1", "Notes", "2", "Notes"), texts(chooser).filter { it in listOf("1", "2", "3", "Notes", "Camera") })
        Ui.click(chooser, "2")
        Started.next()
        Ui.settleUntil { PluginEngine.getInstance().getLaunches().isNotEmpty() }
        val launched = PluginEngine.getInstance().getLaunches().single()
        assertEquals(1 to "com.example.notes", launched.space to launched.pkg)
        assertEquals("hello", launched.intent!!.getStringExtra(Intent.EXTRA_TEXT))

        // a plain launch of the share target opens the main screen
        Robolectric.buildActivity(VChoiceActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        Ui.settleUntil { shadowOf(Ui.app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        assertEquals(MainActivity::class.java.name, shadowOf(Ui.app).nextStartedActivity.component!!.className)
    }
}
