package org.jalbetro.play.market

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.jalbetro.play.product.ma.MainActivity
import org.jalbetro.play.product.ma.ui.page.choice.VChoiceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        lateinit var server: backend.LocalBackend

        /** The backend stand-in starts before the application, as its server is up before the app. */
        @JvmStatic
        @org.junit.BeforeClass
        fun startBackend() {
            server = backend.LocalBackend.start()
        }
    }

    @Test
    fun launcherShowsPrivacyThenSplashRunsTheStartTaskAndOpensTheMainScreen() {
        ShadowChoreographer.setPaused(true)
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is MoonApplication)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(launch, 0)!!.activityInfo
        assertEquals(LauncherActivity::class.java.name, info.name)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, launch).setup().get()
        settle()
        assertTrue(texts(launcher).contains("Agree"))

        click(launcher, "Agree")
        var next: Intent? = null
        repeat(60) { if (next == null) { settle(); next = shadowOf(launcher).nextStartedActivity } }
        assertNotNull("the splash opens the main screen", next)
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        // AppStartWorker, the splash task, enables the share chooser
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            app.packageManager.getComponentEnabledSetting(ComponentName(app, VChoiceActivity::class.java)))

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        repeat(40) { if (!texts(main).contains("No apps yet. Tap + to add one.")) settle() }
        assertTrue(texts(main).toString(), texts(main).contains("No apps yet. Tap + to add one."))
        // consent checked (not required here), then the ads SDK stand-in started for a user who is not VIP
        assertEquals(true, ads.ConsentManager.getInstance(app).canRequestAds())
        assertEquals(true, ads.MobileAdsInitializer.getInstance().getInitResult().value)

        // a second start keeps the consent: no privacy screen, the splash opens the main screen again
        val again = Robolectric.buildActivity(LauncherActivity::class.java, launch).setup().get()
        var second: Intent? = null
        repeat(60) { if (second == null) { settle(); second = shadowOf(again).nextStartedActivity } }
        assertEquals(MainActivity::class.java.name, second?.component?.className)

        // the start-up sync asked the backend for the user's VIP state
        assertTrue(server.requests().toString(), server.requests().any { it.contains("/user/info/vip/query") })
    }

    @Test
    fun disagreeingClosesTheApp() {
        ShadowChoreographer.setPaused(true)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        settle()
        click(launcher, "Disagree")
        settle()
        assertTrue(launcher.isFinishing)
        assertEquals(null, shadowOf(launcher).nextStartedActivity)
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)).also { Thread.sleep(20) }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
        return views(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun texts(activity: Activity) = nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    private fun click(activity: Activity, text: String) {
        val node = nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }
}
