package org.jalbetro.play.product.ma

import android.content.Intent
import engine.loader.PluginEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import testing.Ui

/** From a home-screen shortcut: the splash, then the launch, and the open pages stay; an app not in that space is refused. */
@RunWith(RobolectricTestRunner::class)
class CompatShortcutPrepareActivityTest {

    private fun shortcut(space: Int, pkg: String): Intent {
        val intent = Intent("com.android.virtual.launcher").setPackage(Ui.app.packageName)
            .putExtra(Intent.EXTRA_PACKAGE_NAME, pkg).putExtra(Intent.EXTRA_USER, space)
        assertEquals(CompatShortcutPrepareActivity::class.java.name, Ui.app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        return intent
    }

    @Test
    fun aShortcutLaunchesItsAppAndOneNotInstalledShowsTheInvalidEntry() {
        ShadowChoreographer.setPaused(true)
        Ui.deviceApps("com.example.notes" to "Notes")
        Ui.engineInstall(0, "com.example.notes")
        // the app is started and its file transfer page is open (it restarts the app when the start is undone)
        val main = Ui.start().get()
        Ui.settleUntil { Ui.texts(main).contains("File transfer") }
        Ui.click(main, "File transfer")
        val transfer = Ui.follow(main).get()

        // the splash runs, then the screen finishes (and is destroyed, as Android does) and the app starts
        val controller = Robolectric.buildActivity(CompatShortcutPrepareActivity::class.java, shortcut(0, "com.example.notes")).setup()
        Ui.settleUntil { controller.get().isFinishing }
        assertEquals(null, shadowOf(transfer).nextStartedActivity)
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
        Ui.settleUntil { PluginEngine.instance().getLaunches().isNotEmpty() }
        val launch = PluginEngine.instance().getLaunches().single()
        assertEquals(0 to "com.example.notes", launch.space to launch.pkg)

        // not installed in space 2: no launch, the invalid-entry message
        val invalid = Robolectric.buildActivity(CompatShortcutPrepareActivity::class.java, shortcut(2, "com.example.notes")).setup()
        Ui.settleUntil { invalid.get().isFinishing }
        invalid.pause().stop().destroy()
        Ui.settleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("This app is not installed in that space", ShadowToast.getTextOfLatestToast())
        assertEquals(1, PluginEngine.instance().getLaunches().size)
    }
}
