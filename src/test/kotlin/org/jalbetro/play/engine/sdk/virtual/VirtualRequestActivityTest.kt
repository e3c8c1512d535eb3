package org.jalbetro.play.engine.sdk.virtual

import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import app.cleaner.IdfFlowProvider
import app.identifier.IdentifierInstallData
import app.identifier.IdentifierUninstallData
import app.request.buildType1Intent
import app.request.buildType2Intent
import app.state.LoadState
import data.repository.VirtualAppInfoRepository
import engine.loader.PluginEngine
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Drives engine requests the way the app sends them: an "org.jalbetro.action.request" intent built
 * by app/request/RequestIntents.kt, started as an activity, taken by VirtualRequestActivity (with
 * the VirtualTaskManager the DI graph injects), run against the engine stand-in. The app's own
 * start (the manifest's application) has set up IdfFlowProvider, the engine and the worker that
 * writes the core-vi database.
 */
@RunWith(RobolectricTestRunner::class)
class VirtualRequestActivityTest {

    private val pkg = "com.example.notes"

    @Test
    fun installThenUninstallAnInstalledAppThroughTheRequestActivity() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            versionName = "1.0"
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                nonLocalizedLabel = "Notes"
            }
        })
        val idfFlow = IdfFlowProvider.create()
        val repository = VirtualAppInfoRepository.Companion.getRepository()

        // install into space 0
        val installId = "install-${UUID.randomUUID()}"
        val installResult = idfFlow.observe(installId)
        runRequest(app, requestExtras(0, "package://$pkg", installId).buildType1Intent(app, false, false))
        val installed = waitFor("the install result") {
            (installResult.value.result as? LoadState.Success<*>)?.data as? IdentifierInstallData
        }
        assertEquals(IdentifierInstallData(installId, 0, pkg, 1), installed)
        assertTrue(PluginEngine.instance().isInstalled(0, pkg))
        assertTrue(shadowOf(app).broadcastIntents.any {
            it.action == "HP_com.jalbetro.ma.nova.gp_android.intent.action.PACKAGE_ADDED" &&
                it.data?.schemeSpecificPart == pkg && it.getIntExtra("android.intent.extra.SPACE", -1) == 0
        })
        val row = waitFor("the moon_tb_app row of $pkg in space 0") {
            runBlocking { repository.getAppInfo(0, pkg) }
        }
        assertEquals("Notes", row.label)
        assertEquals(1, row.status)

        // uninstall from space 0
        val uninstallId = "uninstall-${UUID.randomUUID()}"
        val uninstallResult = idfFlow.observe(uninstallId)
        runRequest(app, requestExtras(0, pkg, uninstallId).buildType2Intent(app, false))
        val uninstalled = waitFor("the uninstall result") {
            (uninstallResult.value.result as? LoadState.Success<*>)?.data as? IdentifierUninstallData
        }
        assertEquals(IdentifierUninstallData(uninstallId, 0, pkg, 1), uninstalled)
        assertFalse(PluginEngine.instance().isInstalled(0, pkg))
        waitFor("the moon_tb_app row to go") {
            if (runBlocking { repository.getAppInfo(0, pkg) } == null) true else null
        }

        // a package that is not on the phone ends in a failure result
        val absentId = "absent-${UUID.randomUUID()}"
        val absentResult = idfFlow.observe(absentId)
        runRequest(app, requestExtras(0, "package://com.example.absent", absentId).buildType1Intent(app, false, false))
        val absent = waitFor("the failed install result") {
            (absentResult.value.result as? LoadState.Success<*>)?.data as? IdentifierInstallData
        }
        assertNotEquals(1, absent.code)
        assertFalse(PluginEngine.instance().isInstalled(0, "com.example.absent"))
    }

    private fun requestExtras(space: Int, source: String, identifier: String): Intent =
        Intent().putExtra("space", space).putExtra("source", source).putExtra("identifier", identifier)

    /** Starts the request as the app does and lets the activity the manifest names take it. */
    private fun runRequest(app: Application, request: Intent) {
        app.startActivity(request)
        val started = shadowOf(app).nextStartedActivity
        assertEquals("org.jalbetro.action.request", started.action)
        val resolved = app.packageManager.resolveActivity(started, 0)
        assertEquals(VirtualRequestActivity::class.java.name, resolved?.activityInfo?.name)
        Robolectric.buildActivity(VirtualRequestActivity::class.java, started).setup()
    }

    private fun <T : Any> waitFor(what: String, timeoutMillis: Long = 10_000, probe: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }
}
