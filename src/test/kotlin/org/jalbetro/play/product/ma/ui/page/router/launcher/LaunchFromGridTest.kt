package org.jalbetro.play.product.ma.ui.page.router.launcher

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import engine.loader.PluginEngine
import org.jalbetro.play.product.ma.MainActivity
import org.jalbetro.play.product.ma.RouterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import testing.Ui
import testing.Ui.texts

/** A tap on an app of the main screen launches it through the router's launcher page; an app not in that space is refused. */
@RunWith(RobolectricTestRunner::class)
class LaunchFromGridTest {

    @Test
    fun tappingAnAppOpensTheLauncherPageAndTheEngineLaunchesIt() {
        ShadowChoreographer.setPaused(true)
        Ui.deviceApps("com.example.notes" to "Notes")
        Ui.engineInstall(1, "com.example.notes")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Ui.settleUntil { texts(main).contains("Notes") }

        Ui.click(main, "Notes")
        val link = shadowOf(main).nextStartedActivity
        val router = Robolectric.buildActivity(RouterActivity::class.java, link).setup().get()
        val host = router.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        assertTrue(host.childFragmentManager.fragments.single() is VirtualLauncherFragment)
        Ui.settleUntil { PluginEngine.instance().getLaunches().isNotEmpty() }

        val launch = PluginEngine.instance().getLaunches().single()
        assertEquals(1, launch.space)
        assertEquals("com.example.notes", launch.pkg)
        assertEquals(Uri.parse(link.dataString).getQueryParameter("launchTime")!!.toLong(), launch.launchTime)
        Ui.settleUntil { router.isFinishing }
        assertTrue(router.isFinishing)

        // an app no longer in that space: the page's error, no launch
        val stale = Robolectric.buildActivity(RouterActivity::class.java,
            Intent(link).setData(Uri.parse(link.dataString!!.replace("userId=1", "userId=3")))).setup().get()
        Ui.settleUntil { texts(stale).contains("Could not launch the app") }
        Ui.click(stale, "OK")
        assertTrue(stale.isFinishing)
        assertEquals(1, PluginEngine.instance().getLaunches().size)
    }
}
