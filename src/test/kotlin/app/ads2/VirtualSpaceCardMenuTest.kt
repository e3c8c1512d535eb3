package app.ads2

import engine.loader.PluginEngine
import org.jalbetro.play.product.ma.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import testing.Ui
import testing.Ui.texts

/** Job 8: the space card's menu installs Google Play into its space and, after a confirmation, removes it. */
@RunWith(RobolectricTestRunner::class)
class VirtualSpaceCardMenuTest {

    @Test
    fun googlePlayIsInstalledIntoTheSpaceAndUninstalledAfterTheConfirmation() {
        ShadowChoreographer.setPaused(true)
        val vending = "com.android.vending"
        Ui.deviceApps("com.example.notes" to "Notes", vending to "Google Play")
        Ui.engineInstall(0, "com.example.notes")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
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

        menu("Uninstall Google Suite")
        assertTrue(texts(main).toString(), texts(main).contains("Uninstall the Google suite from this space?"))
        Ui.click(main, "OK")
        Ui.runRequest()
        assertFalse(PluginEngine.instance().isInstalled(0, vending))
    }
}
