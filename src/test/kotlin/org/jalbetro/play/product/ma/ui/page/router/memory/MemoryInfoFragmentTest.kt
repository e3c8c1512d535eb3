package org.jalbetro.play.product.ma.ui.page.router.memory

import android.text.format.Formatter
import engine.loader.PluginEngine
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import testing.Ui
import testing.Ui.texts

/** The memory page, from the drawer, lists the running apps with their memory; free up stops the selected ones. */
@RunWith(RobolectricTestRunner::class)
class MemoryInfoFragmentTest {

    @Test
    fun runningAppsAreListedAndFreeingOneStopsItAndRemovesIt() {
        ShadowChoreographer.setPaused(true)
        val engine = PluginEngine.instance()
        Ui.deviceApps("com.example.notes" to "Notes", "com.example.camera" to "Camera")
        Ui.engineInstall(0, "com.example.notes")
        Ui.engineInstall(0, "com.example.camera")
        File(engine.dataDir(0, "com.example.notes"), "files/a.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(20_000)) }
        File(engine.dataDir(0, "com.example.camera"), "files/b.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(300_000)) }
        val main = Ui.start().get()
        Ui.settleUntil { texts(main).contains("Notes") }
        fun openMemory() = Ui.click(main, "Back").also { Ui.settle(); Ui.click(main, "Memory") }
            .let { Ui.routerPage("moon://main.router.ma/memory?space=-1", "Memory") }

        // nothing running
        val empty = openMemory()
        Ui.settleUntil { texts(empty).contains("No app is running") }
        assertTrue(texts(empty).toString(), texts(empty).contains("No app is running"))

        assertTrue(engine.launchApp(0, "com.example.notes", null, 0L))
        assertTrue(engine.launchApp(0, "com.example.camera", null, 0L))
        val page = openMemory()
        Ui.settleUntil { texts(page).contains("Camera") }
        fun figure(pkg: String) = Formatter.formatShortFileSize(Ui.app, 1024 * engine.getCacheSize(engine.queryPluginIndex(0).getValue(0).getValue(pkg).single(), 0))
        val notes = figure("com.example.notes")
        val camera = figure("com.example.camera")
        assertNotEquals(notes, camera)
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf("Notes", notes, "Camera", camera)))

        Ui.toggle(page, "Notes")
        Ui.settle()
        Ui.click(page, "Free up memory of the selected apps")
        Ui.runRequest()
        assertEquals("com.example.notes", engine.getStops().single().pkg)
        Ui.settleUntil { !texts(page).contains("Notes") }
        assertFalse(texts(page).toString(), texts(page).contains("Notes"))
        assertTrue(texts(page).containsAll(listOf("Camera", camera)))
    }
}
