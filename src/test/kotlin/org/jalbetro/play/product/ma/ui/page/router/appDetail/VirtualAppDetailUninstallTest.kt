package org.jalbetro.play.product.ma.ui.page.router.appDetail

import engine.loader.PluginEngine
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import testing.Ui
import testing.Ui.texts

/** Jobs 6 and 7: uninstall asks first, on the detail page and in the main screen's item menu. */
@RunWith(RobolectricTestRunner::class)
class VirtualAppDetailUninstallTest {

    @Test
    fun uninstallAsksFirstOnTheDetailPageAndInTheItemMenu() {
        ShadowChoreographer.setPaused(true)
        val engine = PluginEngine.instance()
        Ui.deviceApps("com.example.notes" to "Notes", "com.example.camera" to "Camera")
        Ui.engineInstall(0, "com.example.notes")
        Ui.engineInstall(0, "com.example.camera")
        val main = Ui.start().get()
        Ui.settleUntil { texts(main).contains("Notes") }
        Ui.itemMenu(main, "Notes", "App details")
        val detail = Ui.routerPage("moon://main.router.ma/appDetail?space=0&pkg=com.example.notes", "Uninstall")

        // cancelled: the app stays
        Ui.click(detail, "Uninstall")
        Ui.settle()
        assertTrue(texts(detail).toString(), texts(detail).contains("Uninstall this app from the space? Its data will be deleted."))
        Ui.click(detail, "Cancel")
        Ui.settle()
        assertTrue(engine.isInstalled(0, "com.example.notes"))

        Ui.click(detail, "Uninstall")
        Ui.settle()
        Ui.click(detail, "OK")
        Ui.runRequest()
        assertFalse(engine.isInstalled(0, "com.example.notes"))
        Ui.settleUntil { texts(detail).contains("This app is not in this space") }
        assertTrue(texts(detail).toString(), texts(detail).contains("This app is not in this space"))
        Ui.settleUntil { !texts(main).contains("Notes") }
        assertFalse(texts(main).contains("Notes"))

        // the main screen's item menu asks the same
        Ui.itemMenu(main, "Camera", "Uninstall")
        Ui.click(main, "Cancel")
        Ui.settle()
        assertTrue(engine.isInstalled(0, "com.example.camera"))
        Ui.itemMenu(main, "Camera", "Uninstall")
        Ui.click(main, "OK")
        Ui.runRequest()
        assertFalse(engine.isInstalled(0, "com.example.camera"))
        Ui.settleUntil { !texts(main).contains("Camera") }
        assertFalse(texts(main).contains("Camera"))
    }
}
