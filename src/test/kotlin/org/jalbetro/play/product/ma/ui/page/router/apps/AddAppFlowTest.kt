package org.jalbetro.play.product.ma.ui.page.router.apps

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import data.repository.VirtualAppInfoRepository
import engine.loader.PluginEngine
import kotlinx.coroutines.runBlocking
import org.jalbetro.play.engine.sdk.virtual.VirtualRequestActivity
import org.jalbetro.play.market.LauncherActivity
import org.jalbetro.play.product.ma.MainActivity
import org.jalbetro.play.product.ma.RouterActivity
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

/** Jobs 3 and 4: add an app to a new space from the main screen's + button, then clone it from its item menu. */
@RunWith(RobolectricTestRunner::class)
class AddAppFlowTest {

    @Test
    fun addAnAppThroughTheAppsPageThenCloneItIntoAnotherSpace() {
        ShadowChoreographer.setPaused(true)
        Ui.deviceApps("com.example.notes" to "Notes", "com.example.camera" to "Camera")
        // from the start: privacy consent, the splash (its task reads the phone's apps), the main screen
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        Ui.settleUntil { texts(launcher).contains("Agree") }
        Ui.click(launcher, "Agree")
        var next: Intent? = null
        Ui.settleUntil { next = next ?: shadowOf(launcher).nextStartedActivity; next != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        Ui.settleUntil { texts(main).contains("No apps yet. Tap + to add one.") }

        // the + button opens the apps page in RouterActivity
        Ui.click(main, "Add App")
        val appsRequest = shadowOf(main).nextStartedActivityForResult
        assertEquals("moon://main.router.ma/apps", appsRequest.intent.dataString)
        val router = Robolectric.buildActivity(RouterActivity::class.java, Intent(appsRequest.intent)).setup().get()
        Ui.settleUntil { texts(router).contains("Camera") }
        assertTrue(texts(router).toString(), texts(router).containsAll(listOf("Notes", "Camera")))

        // a query that matches nothing shows the empty list; part of a name narrows it
        type(router, "zzz")
        Ui.settleUntil { texts(router).contains("No app found") }
        assertFalse(texts(router).contains("Notes"))
        type(router, "not")
        Ui.settleUntil { texts(router).contains("Notes") }
        assertFalse(texts(router).contains("Camera"))

        // the tap returns the app; the main screen installs it into a new space (space 0, card "1")
        Ui.click(router, "Notes")
        assertTrue(router.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(router).resultCode)
        shadowOf(main).receiveResult(appsRequest.intent, shadowOf(router).resultCode, shadowOf(router).resultIntent)
        runRequest(main)
        Ui.settleUntil { texts(main).contains("Notes") }
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("1", "Notes")))
        assertTrue(PluginEngine.instance().isInstalled(0, "com.example.notes"))
        assertEquals("Notes", runBlocking { VirtualAppInfoRepository.Companion.getRepository().getAppInfo(0, "com.example.notes") }?.label)

        // clone from the item menu (long press): the app is then in both cards
        longClick(main, "Notes")
        Ui.settle()
        Ui.click(main, "Clone to another space")
        runRequest(main)
        Ui.settleUntil { texts(main).count { it == "Notes" } == 2 }
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("1", "2")))
        assertEquals(2, texts(main).count { it == "Notes" })
        assertTrue(PluginEngine.instance().isInstalled(1, "com.example.notes"))
    }

    /** The engine request the activity sent, taken by the request activity the manifest names. */
    private fun runRequest(activity: Activity) {
        val request = shadowOf(activity).nextStartedActivity
        assertEquals("org.jalbetro.action.request", request.action)
        Robolectric.buildActivity(VirtualRequestActivity::class.java, request).setup()
    }

    private fun type(activity: Activity, value: String) {
        Ui.nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    private fun longClick(activity: Activity, text: String) {
        val node = Ui.nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnLongClick) != null }
            .config[SemanticsActions.OnLongClick].action!!.invoke()
    }
}
