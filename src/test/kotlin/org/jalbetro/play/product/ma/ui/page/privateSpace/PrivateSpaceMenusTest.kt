package org.jalbetro.play.product.ma.ui.page.privateSpace

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.launcher.openPrivateSpace
import engine.loader.PluginEngine
import org.jalbetro.play.product.ma.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import testing.Started
import testing.Ui
import testing.Ui.texts

/** The private space page's menus: the overflow menu opens the space's pages, the item menu uninstalls from space 9000; Google Play installs as a clone. */
@RunWith(RobolectricTestRunner::class)
class PrivateSpaceMenusTest {

    @Test
    fun overflowMenuOpensTheSpacePagesAndTheItemMenuUninstalls() {
        ShadowChoreographer.setPaused(true)
        Ui.deviceApps("com.example.notes" to "Notes", "com.android.vending" to "Google Play")
        Ui.engineInstall(9000, "com.example.notes")
        openPrivateSpace(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        val space = Started.next() as PrivateSpaceActivity
        Ui.settleUntil { texts(space).contains("Notes") }

        // overflow menu: memory and device info of space 9000; a menu that is closing still has its
        // window, whose items would be taken for the page's top right
        fun overflow() = Ui.settleUntil { Ui.roots(space).size == 1 }.let { Ui.nodes(space) }.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .minBy { it.boundsInRoot.top - it.boundsInRoot.right / 10_000f }.config[SemanticsActions.OnClick].action!!.invoke()
        overflow()
        Ui.settle()
        assertTrue(texts(space).toString(), texts(space).containsAll(listOf("About private space", "Install Google Play", "Device info")))
        Ui.click(space, "Memory info")
        assertEquals("moon://main.router.ma/memory?space=9000", shadowOf(Ui.app).nextStartedActivity.dataString)
        overflow()
        Ui.settle()
        Ui.click(space, "Device info")
        assertEquals("moon://main.router.ma/virtualDeviceInfo?space=9000", shadowOf(Ui.app).nextStartedActivity.dataString)

        // item menu: uninstall, after its confirmation, through the engine request path
        val item = Ui.nodes(space).first { Ui.textOf(it).contains("Notes") }
        generateSequence(item) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnLongClick) != null }
            .config[SemanticsActions.OnLongClick].action!!.invoke()
        Ui.settle()
        Ui.click(space, "Uninstall")
        Ui.settle()
        assertTrue(texts(space).contains("Uninstall this app from the space? Its data will be deleted."))
        Ui.click(space, "OK")
        Started.next()
        Ui.settleUntil { !texts(space).contains("Notes") }
        assertFalse(texts(space).contains("Notes"))
        assertFalse(PluginEngine.getInstance().isInstalled(9000, "com.example.notes"))

        // Google Play goes into the space as a clone of the phone's copy
        overflow()
        Ui.settle()
        Ui.click(space, "Install Google Play")
        Started.next()
        Ui.settleUntil { PluginEngine.getInstance().isInstalled(9000, "com.android.vending") }
        assertEquals(true, PluginEngine.getInstance().getPkgSettings(9000, "com.android.vending")?.clone)
    }
}
