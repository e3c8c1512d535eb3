package org.jalbetro.play.product.ma.ui.page.router.virtualDeviceInfo

import engine.loader.PluginEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import testing.Ui
import testing.Ui.texts

/** The device identity page of an app (from its detail page) and of a space (from its card); generate gives each a new identity. */
@RunWith(RobolectricTestRunner::class)
class VirtualDeviceInfoFragmentTest {

    @Test
    fun generateGivesTheAppOrTheSpaceANewIdentityAndLeavesTheOthersAlone() {
        ShadowChoreographer.setPaused(true)
        val pkg = "com.example.notes"
        val engine = PluginEngine.instance()
        Ui.deviceApps(pkg to "Notes", "com.example.camera" to "Camera")
        Ui.engineInstall(0, pkg)
        Ui.engineInstall(0, "com.example.camera")
        val camera = engine.queryInstallState(0, "com.example.camera")
        val before = engine.queryInstallState(0, pkg)!!

        val main = Ui.start().get()
        Ui.settleUntil { texts(main).contains("Notes") }
        Ui.itemMenu(main, "Notes", "App details")
        val detail = Ui.routerPage("moon://main.router.ma/appDetail?space=0&pkg=$pkg", "Device info")
        Ui.click(detail, "Device info")
        val page = Ui.routerPage("moon://main.router.ma/virtualDeviceInfo?space=0&pkg=$pkg", before.deviceId)
        val shown = texts(page)
        assertTrue(shown.toString(), shown.containsAll(listOf("Device ID", before.deviceId, before.androidId, before.wifiMacId,
            before.bluetoothMacId, before.iccSerialId)))

        Ui.click(page, "Generate a new device")
        Ui.runRequest()
        val after = engine.queryInstallState(0, pkg)!!
        assertNotEquals(before.deviceId, after.deviceId)
        Ui.settleUntil { texts(page).contains(after.deviceId) }
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf(after.deviceId, after.androidId)))
        assertEquals(camera, engine.queryInstallState(0, "com.example.camera"))

        // the space's own identity, from the card's menu: a new one leaves the apps' identities as they were
        val space = engine.queryInstallState(0, null)!!
        Ui.click(main, "Install")
        Ui.settleUntil { texts(main).contains("Device info") }
        Ui.click(main, "Device info")
        val spacePage = Ui.routerPage("moon://main.router.ma/virtualDeviceInfo?space=0", space.deviceId)
        Ui.click(spacePage, "Generate a new device")
        Ui.runRequest()
        val renewed = engine.queryInstallState(0, null)!!
        assertNotEquals(space.deviceId, renewed.deviceId)
        Ui.settleUntil { texts(spacePage).contains(renewed.deviceId) }
        assertTrue(texts(spacePage).toString(), texts(spacePage).containsAll(listOf(renewed.deviceId, renewed.androidId)))
        assertEquals(after, engine.queryInstallState(0, pkg))
    }
}
