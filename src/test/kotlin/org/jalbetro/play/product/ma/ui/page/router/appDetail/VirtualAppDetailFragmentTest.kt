package org.jalbetro.play.product.ma.ui.page.router.appDetail

import engine.loader.PluginEngine
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import testing.Ui
import testing.Ui.texts

/** The app detail page, opened from the main screen's item menu; force stop, clear cache, clear data, repair. */
@RunWith(RobolectricTestRunner::class)
class VirtualAppDetailFragmentTest {

    @Test
    fun forceStopClearCacheClearDataAndRepairReachTheEngine() {
        ShadowChoreographer.setPaused(true)
        val pkg = "com.example.notes"
        val engine = PluginEngine.instance()
        Ui.deviceApps(pkg to "Notes")
        Ui.engineInstall(0, pkg)
        fun file(path: String, text: String) = File(engine.dataDir(0, pkg), path).apply { parentFile!!.mkdirs(); writeText(text) }
        val data = file("files/notes.txt", "a note")
        val cache = file("cache/thumb.bin", "x".repeat(4000))
        assertTrue(engine.launchApp(0, pkg, null, 0L))

        val main = Ui.start().get()
        Ui.settleUntil { texts(main).contains("Notes") }
        Ui.itemMenu(main, "Notes", "App details")
        val detail = Ui.routerPage("moon://main.router.ma/appDetail?space=0&pkg=$pkg", "Force stop")
        val shown = texts(detail)
        assertTrue(shown.toString(), shown.containsAll(listOf("App details", "Notes", pkg)))
        assertTrue(shown.toString(), shown.any { it.startsWith("Space 0") })
        Ui.settleUntil { texts(detail).contains("Storage used: 4.0 kB") }
        assertTrue(texts(detail).toString(), texts(detail).contains("Storage used: 4.0 kB"))

        Ui.click(detail, "Force stop")
        Ui.runRequest()
        assertEquals(pkg, engine.getStops().single().pkg)
        assertTrue(engine.queryPluginIndex(0).isEmpty())

        Ui.click(detail, "Clear cache")
        Ui.runRequest()
        assertFalse(cache.exists())
        assertTrue(data.exists())
        Ui.settleUntil { texts(detail).contains("Storage used: 6 B") }
        assertTrue(texts(detail).toString(), texts(detail).contains("Storage used: 6 B"))

        // clear data asks first
        Ui.click(detail, "Clear data")
        Ui.settle()
        Ui.click(detail, "OK")
        Ui.runRequest()
        assertFalse(data.exists())
        Ui.settleUntil { texts(detail).contains("Storage used: 0 B") }
        assertTrue(texts(detail).toString(), texts(detail).contains("Storage used: 0 B"))

        // repair installs the app again with install flag 1
        Ui.click(detail, "Repair (install again)")
        Ui.runRequest()
        assertEquals(1, engine.getPkgSettings(0, pkg)!!.extFlags)
    }
}
