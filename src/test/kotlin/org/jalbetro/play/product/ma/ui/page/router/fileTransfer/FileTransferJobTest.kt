package org.jalbetro.play.product.ma.ui.page.router.fileTransfer

import android.Manifest
import android.app.Activity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import engine.loader.PluginEngine
import org.jalbetro.play.engine.sdk.virtual.VirtualRequestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import testing.Ui
import testing.Ui.texts
import java.io.File

/**
 * From the start, through the main screen's drawer: one file-transfer window receives (its QR code saved as
 * PNG), a second one scans that PNG with the stand-in camera, lists space 1 and sends four apps
 * over 127.0.0.1:9999; the receiver lists them. Its received files page then deletes one, installs
 * one new to space 0 through the engine stand-in, installs one over its copy (data restored), and
 * reports the install of one whose APK can't be read as failed.
 */
@RunWith(RobolectricTestRunner::class)
class FileTransferJobTest {

    private val received get() = File(Ui.app.cacheDir, "TranZipFiles")

    /** The program's start (privacy, splash), once; each file-transfer window opens from its drawer. */
    private val main: Activity by lazy { Ui.start().get() }

    private fun openFileTransfer(): Activity {
        Ui.settleUntil { texts(main).contains("Back") }
        Ui.click(main, "Back")
        Ui.settle()
        Ui.click(main, "File transfer")
        return Robolectric.buildActivity(FileTransferActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            .also { Ui.settle() }
    }

    /** Runs the engine request that [activity] sent (VirtualRequestActivity) until it ends. */
    private fun runRequest(activity: Activity) {
        var request: android.content.Intent? = null
        Ui.settleUntil {
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == "org.jalbetro.action.request" }
                ?.let { request = it } != null
        }
        val controller = Robolectric.buildActivity(VirtualRequestActivity::class.java, request).setup()
        Ui.settleUntil(100) { controller.get().isFinishing }
    }

    @Test
    fun appsSentToTheReceiverFoundByItsQrCodeAreDeletedInstalledOrInstalledOver() {
        ShadowChoreographer.setPaused(true)
        val qr = File(Ui.app.cacheDir, "receiver-qr.png")
        System.setProperty("filetransfer.qr.host", "127.0.0.1")
        System.setProperty("filetransfer.qr.png", qr.path)
        System.setProperty("camera.picture", qr.path)
        val apps = listOf("com.example.notes" to "Notes", "com.example.camera" to "Camera", "com.example.maps" to "Maps")
        Ui.deviceApks(*apps.toTypedArray())
        // Chess has no APK file to read: it is sent without one, and installing it over its copy fails
        Ui.deviceApps("com.example.chess" to "Chess")
        (apps + ("com.example.chess" to "Chess")).forEach { Ui.engineInstall(0, it.first) }
        val engine = PluginEngine.getInstance()
        val prefs = File(engine.dataDir(0, "com.example.maps"), "shared_prefs/maps.xml")
        prefs.apply { parentFile!!.mkdirs(); writeText("<map/>") }
        shadowOf(Ui.app).grantPermissions(Manifest.permission.CAMERA)

        val receiver = openFileTransfer()
        Ui.click(receiver, "Receive")
        Ui.settleUntil { qr.isFile }
        assertTrue(texts(receiver).contains("Thumbnail"))

        val sender = openFileTransfer()
        Ui.click(sender, "Send")
        Ui.settleUntil(200) { texts(sender).contains("Space 1") }
        Ui.click(sender, "Space 1")
        Ui.settleUntil { texts(sender).contains("Maps") }
        (apps + ("com.example.chess" to "Chess")).forEach { Ui.click(sender, it.second) }
        Ui.settle()
        // the Send button shows an icon only
        Ui.nodes(sender).last { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Ui.settleUntil(600) { texts(sender).count { it == "Sent" } == 4 && texts(receiver).count { it == "Install over" } == 4 }
        assertTrue(texts(receiver).toString(), texts(receiver).containsAll(listOf("Notes-1", "Camera-1", "Maps-1", "Chess-1")))
        assertEquals(texts(sender).toString(), 4, texts(sender).count { it == "Sent" })
        assertEquals((apps + ("com.example.chess" to "Chess")).map { "${it.second}__${it.first}-0.zip" }.toSet(), received.list()!!.toSet())

        // This phone lacks Camera in space 0 and has lost Maps' data: the received files page offers both.
        engine.uninstallPackage(0, "com.example.camera")
        prefs.delete()
        val local = openFileTransfer()
        Ui.click(local, "Received files")
        Ui.settleUntil { texts(local).contains("Install") }
        Ui.click(local, "Delete")   // the first row: Notes
        Ui.settleUntil { !texts(local).contains("Notes-1") }
        assertFalse(File(received, "Notes__com.example.notes-0.zip").exists())

        Ui.click(local, "Install")
        runRequest(local)
        Ui.settleUntil { texts(local).contains("Installed") }
        assertTrue(engine.isInstalled(0, "com.example.camera"))
        assertFalse(File(received, "Camera__com.example.camera-0.zip").exists())

        Ui.click(local, "Install over")
        runRequest(local)   // the installed copy is stopped first
        runRequest(local)   // then the received one is installed over it
        Ui.settleUntil { texts(local).count { it == "Installed" } == 2 }
        assertEquals(2, texts(local).count { it == "Installed" })
        assertEquals("com.example.maps", engine.getStops().last().pkg)
        assertTrue(prefs.isFile)

        // Chess's install fails on its missing APK: the row says so, the copy in the space stays
        Ui.click(local, "Install over")
        runRequest(local)
        runRequest(local)
        Ui.settleUntil { texts(local).contains("Install failed") }
        assertTrue(texts(local).toString(), texts(local).contains("Install failed"))
        assertTrue(engine.isInstalled(0, "com.example.chess"))
        // a received file is removed once installed; the failed one stays
        assertEquals(listOf("Chess__com.example.chess-0.zip"), received.list()!!.filter { it.endsWith(".zip") })
    }
}
