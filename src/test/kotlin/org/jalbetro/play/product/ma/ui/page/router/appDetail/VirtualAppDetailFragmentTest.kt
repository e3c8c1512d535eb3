package org.jalbetro.play.product.ma.ui.page.router.appDetail

import android.app.Activity
import engine.loader.PluginEngine
import java.io.File
import org.jalbetro.play.product.ma.MainActivity
import org.jalbetro.play.product.ma.RouterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import testing.Ui
import testing.Ui.texts

/** Job 6: the app detail page, opened from the main screen's item menu, and its actions. */
@RunWith(RobolectricTestRunner::class)
class VirtualAppDetailFragmentTest {

    private val pkg = "com.example.notes"
    private val engine get() = PluginEngine.instance()

    @Before
    fun setUp() {
        ShadowChoreographer.setPaused(true)
        Ui.deviceApps(pkg to "Notes")
        Ui.engineInstall(0, pkg)
    }

    private fun openMain(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { main -> Ui.settleUntil { texts(main).contains("Notes") } }

    /** Opens the item menu of the app showing [label] on the main screen and taps [item]. */
    private fun itemMenu(main: Activity, label: String, item: String) {
        Ui.longClick(main, label)
        Ui.settleUntil { texts(main).contains(item) }
        Ui.click(main, item)
        Ui.settle()
    }

    private fun openDetail(main: Activity): RouterActivity {
        itemMenu(main, "Notes", "App details")
        val intent = shadowOf(main).nextStartedActivity
        assertEquals("moon://main.router.ma/appDetail?space=0&pkg=$pkg", intent.dataString)
        return Robolectric.buildActivity(RouterActivity::class.java, intent).setup().get()
            .also { detail -> Ui.settleUntil { texts(detail).contains("Force stop") } }
    }

    private fun file(path: String, text: String) = File(engine.dataDir(0, pkg), path).apply { parentFile!!.mkdirs(); writeText(text) }

    @Test
    fun forceStopClearCacheAndClearDataReachTheEngine() {
        val data = file("files/notes.txt", "a note")
        val cache = file("cache/thumb.bin", "x".repeat(4000))
        assertTrue(engine.launchApp(0, pkg, null, 0L))
        val detail = openDetail(openMain())
        val shown = texts(detail)
        assertTrue(shown.toString(), shown.containsAll(listOf("App details", "Notes", pkg)))
        assertTrue(shown.toString(), shown.any { it.startsWith("Space 0") })
        Ui.settleUntil { texts(detail).any { it.startsWith("Storage used: 4") } }

        Ui.click(detail, "Force stop")
        Ui.runRequest()
        assertEquals(pkg, engine.getStops().single().pkg)
        assertTrue(engine.queryPluginIndex(0).isEmpty())

        Ui.click(detail, "Clear cache")
        Ui.runRequest()
        assertFalse(cache.exists())
        assertTrue(data.exists())
        Ui.settleUntil { texts(detail).any { it.startsWith("Storage used: 6") } }
        assertTrue(texts(detail).toString(), texts(detail).contains("Storage used: 6 B"))

        // clear data asks first
        Ui.click(detail, "Clear data")
        Ui.settle()
        Ui.click(detail, "OK")
        Ui.runRequest()
        assertFalse(data.exists())
        Ui.settleUntil { texts(detail).contains("Storage used: 0 B") }
        assertTrue(texts(detail).toString(), texts(detail).contains("Storage used: 0 B"))
    }
}
