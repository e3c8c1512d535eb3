package app.ads2

import engine.loader.PluginEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import testing.Ui
import testing.Ui.texts

/**
 * The space card's menu installs Google Play into its space, switches it as the space's
 * installer, opens the space's device info, and, after a confirmation, removes Google Play.
 */
@RunWith(RobolectricTestRunner::class)
class VirtualSpaceCardMenuTest {

    @Test
    fun googlePlayIsInstalledIntoTheSpaceAndUninstalledAfterTheConfirmation() {
        ShadowChoreographer.setPaused(true)
        val vending = "com.android.vending"
        Ui.deviceApps("com.example.notes" to "Notes", vending to "Google Play")
        Ui.engineInstall(0, "com.example.notes")
        val main = Ui.start().get()
        Ui.settleUntil { texts(main).contains("Notes") }

        fun menu(item: String) {
            Ui.click(main, "Install")
            Ui.settleUntil { texts(main).contains(item) }
            Ui.click(main, item)
            Ui.settle()
        }
        menu("Install Google Suite")
        Ui.runRequest()
        assertTrue(PluginEngine.instance().isInstalled(0, vending))

        // the installer switch offers the other state each time the menu opens
        menu("Disable vending installer")
        Ui.runRequest()
        assertEquals(0x01000000, PluginEngine.instance().getPkgSettings(0, vending)!!.pkgFlags)
        menu("Enable vending installer")
        Ui.runRequest()
        assertEquals(0, PluginEngine.instance().getPkgSettings(0, vending)!!.pkgFlags)

        // the space's own device identity
        menu("Device info")
        val identity = PluginEngine.instance().queryInstallState(0, null)!!
        val page = Ui.routerPage("moon://main.router.ma/virtualDeviceInfo?space=0", identity.deviceId)
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf("Notes (com.example.notes, 0)", identity.androidId)))

        menu("Uninstall Google Suite")
        assertTrue(texts(main).toString(), texts(main).contains("Uninstall the Google suite from this space?"))
        Ui.click(main, "OK")
        Ui.runRequest()
        assertFalse(PluginEngine.instance().isInstalled(0, vending))
    }
}
