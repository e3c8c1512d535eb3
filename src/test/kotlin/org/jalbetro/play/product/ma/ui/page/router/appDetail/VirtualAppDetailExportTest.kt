package org.jalbetro.play.product.ma.ui.page.router.appDetail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import engine.loader.PluginEngine
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import testing.Ui
import testing.Ui.texts

/** The detail page exports the app's data as a zip into the document the user picks. */
@RunWith(RobolectricTestRunner::class)
class VirtualAppDetailExportTest {

    private fun entries(zip: ByteArray): Map<String, ByteArray> = ZipInputStream(ByteArrayInputStream(zip)).use { input ->
        generateSequence { input.nextEntry }.associate { it.name to input.readBytes() }
    }

    @Test
    fun exportWritesAZipWithTheAppsFiles() {
        ShadowChoreographer.setPaused(true)
        val pkg = "com.example.notes"
        Ui.deviceApps(pkg to "Notes")
        Ui.engineInstall(0, pkg)
        File(PluginEngine.instance().dataDir(0, pkg), "files/notes.txt").apply { parentFile!!.mkdirs(); writeText("a note") }

        val main = Ui.start().get()
        Ui.settleUntil { texts(main).contains("Notes") }
        Ui.itemMenu(main, "Notes", "App details")
        val detail = Ui.routerPage("moon://main.router.ma/appDetail?space=0&pkg=$pkg", "Export app data")
        Ui.click(detail, "Export app data")
        // the document picker (the pages and requests started before it are in the same list)
        var picker: Intent? = null
        Ui.settleUntil {
            picker = picker ?: generateSequence { shadowOf(detail).nextStartedActivityForResult?.intent }
                .firstOrNull { it.action == Intent.ACTION_CREATE_DOCUMENT }
            picker != null
        }
        val document = Uri.parse("content://documents/export.zip")
        assertEquals("Notes__$pkg-0.zip", picker!!.getStringExtra(Intent.EXTRA_TITLE))
        val written = ByteArrayOutputStream()
        shadowOf(Ui.app.contentResolver).registerOutputStream(document, written)
        shadowOf(detail).receiveResult(picker, Activity.RESULT_OK, Intent().setData(document))
        Ui.settle()
        Ui.settleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("App data exported", ShadowToast.getTextOfLatestToast())
        val zip = entries(written.toByteArray())
        assertTrue(zip.keys.toString(), zip.keys.containsAll(listOf("apkFiles.zip", "moon_profile", "appData.zip")))
        assertEquals("a note", String(entries(zip.getValue("appData.zip")).getValue("$pkg/files/notes.txt")))
    }
}
