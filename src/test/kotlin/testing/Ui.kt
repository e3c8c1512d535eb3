package testing

import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.cleaner.IdfFlowProvider
import app.identifier.IdentifierInstallData
import app.request.buildType1Intent
import app.state.LoadState
import org.jalbetro.play.engine.sdk.virtual.VirtualRequestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/** What the tests see of a screen: its texts (views and Compose), clicks on them, and the engine path. */
object Ui {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)).also { Thread.sleep(20) }

    /** Settles until [done] holds, at most [times] steps. */
    fun settleUntil(times: Int = 60, done: () -> Boolean) { repeat(times) { if (!done()) settle() } }

    fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The activity's window and the popups and dialogs that it opened. */
    fun roots(activity: Activity): List<View> = listOf(activity.window.decorView) +
        WindowManagerGlobal.getInstance().viewRootNames.map { WindowManagerGlobal.getInstance().getRootView(it) }.filter { root ->
            root != activity.window.decorView && root.isAttachedToWindow &&
                generateSequence(root.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity }
        }

    /** Compose lays out again when it draws; Robolectric does not draw, so the layout is asked for here. */
    fun nodes(activity: Activity): List<SemanticsNode> = roots(activity).flatMap(::views).filterIsInstance<ViewRootForTest>().flatMap { owner ->
        owner.measureAndLayoutForTest()
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
        walk(owner.semanticsOwner.unmergedRootSemanticsNode)
    }

    fun textOf(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    fun texts(activity: Activity): List<String> =
        roots(activity).flatMap(::views).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.filter { it.isNotBlank() } +
            nodes(activity).flatMap(::textOf)

    /** Clicks the node (or the nearest clickable parent) showing [text], else a view with that text. */
    fun click(activity: Activity, text: String) {
        nodes(activity).firstOrNull { textOf(it).contains(text) }?.let { node ->
            generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
                ?.let { it.config[SemanticsActions.OnClick].action!!.invoke(); return }
        }
        roots(activity).flatMap(::views).firstOrNull { (it as? TextView)?.text?.toString() == text || it.contentDescription == text }
            ?.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.isClickable }.performClick(); return }
        fail("no '$text' to click in ${texts(activity)}")
    }

    /** Apps on the device (the host), with a launcher activity each. */
    fun deviceApps(vararg apps: Pair<String, String>) = apps.forEach { (pkg, label) ->
        val appInfo = ApplicationInfo().apply { packageName = pkg; name = label; nonLocalizedLabel = label; sourceDir = "/data/app/$pkg/base.apk" }
        val activity = ActivityInfo().apply { packageName = pkg; name = "$pkg.MainActivity"; applicationInfo = appInfo; exported = true }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = appInfo; activities = arrayOf(activity); versionName = "1.0" })
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            ResolveInfo().apply { activityInfo = activity; nonLocalizedLabel = label })
    }

    /** Installs a device app into a space through the app's own request path (VirtualRequestActivity). */
    fun engineInstall(space: Int, pkg: String) {
        val id = "install-${UUID.randomUUID()}"
        val result = IdfFlowProvider.create().observe(id)
        app.startActivity(Intent().putExtra("space", space).putExtra("source", "package://$pkg").putExtra("identifier", id)
            .buildType1Intent(app, false, false))
        Robolectric.buildActivity(VirtualRequestActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val end = System.currentTimeMillis() + 10_000
        while ((result.value.result as? LoadState.Success<*>)?.data !is IdentifierInstallData) {
            if (System.currentTimeMillis() > end) fail("no install result for $pkg in space $space")
            settle()
        }
        assertEquals(1, ((result.value.result as LoadState.Success<*>).data as IdentifierInstallData).code)
    }

    /** Apps on the device as [deviceApps], each with a real APK file (src/test/resources/apk/<pkg>.apk). */
    fun deviceApks(vararg apps: Pair<String, String>) = apps.forEach { (pkg, label) ->
        deviceApps(pkg to label)
        val apk = java.io.File(app.filesDir, "device/$pkg/base.apk").apply { parentFile!!.mkdirs() }
        Ui::class.java.getResourceAsStream("/apk/$pkg.apk")!!.use { input -> apk.outputStream().use { input.copyTo(it) } }
        val info = app.packageManager.getPackageInfo(pkg, android.content.pm.PackageManager.GET_ACTIVITIES)
        info.applicationInfo!!.sourceDir = apk.path
        info.applicationInfo!!.publicSourceDir = apk.path
        shadowOf(app.packageManager).installPackage(info)
    }
}
