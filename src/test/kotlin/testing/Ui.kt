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
import org.jalbetro.play.product.ma.RouterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.jalbetro.play.market.LauncherActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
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
        nodes(activity).firstOrNull { textOf(it).contains(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?.let { it.config[SemanticsActions.OnClick].action!!.invoke(); return }
        nodes(activity).firstOrNull { textOf(it).contains(text) }?.let { node ->
            generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
                ?.let { it.config[SemanticsActions.OnClick].action!!.invoke(); return }
        }
        roots(activity).flatMap(::views).firstOrNull { (it as? TextView)?.text?.toString() == text || it.contentDescription == text }
            ?.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.isClickable }.performClick(); return }
        fail("no '$text' to click in ${texts(activity)}")
    }

    /** Long-clicks the node showing [text] (or its nearest long-clickable parent). */
    fun longClick(activity: Activity, text: String) {
        val node = nodes(activity).firstOrNull { textOf(it).contains(text) } ?: throw AssertionError("no '$text' in ${texts(activity)}")
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnLongClick) != null }
            .config[SemanticsActions.OnLongClick].action!!.invoke()
    }

    /** Taps the checkbox or switch in the same row as the node showing [text] (the one nearest to it vertically). */
    fun toggle(activity: Activity, text: String) {
        val all = nodes(activity)
        val node = all.firstOrNull { textOf(it).contains(text) } ?: throw AssertionError("no '$text' in ${texts(activity)}")
        all.filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .minBy { kotlin.math.abs(it.boundsInRoot.center.y - node.boundsInRoot.center.y) }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Opens the item menu of the app showing [label] on the main screen (a long click) and taps [item]. */
    fun itemMenu(main: Activity, label: String, item: String) {
        longClick(main, label)
        settleUntil { texts(main).contains(item) }
        click(main, item)
        settle()
    }

    /** Builds the router page that the app started last (a moon://main.router.ma link) and settles until [shown] shows. */
    fun routerPage(link: String, shown: String): RouterActivity {
        // activities started before it (the main screen from the splash) are passed over
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.dataString == link }
            ?: throw AssertionError("$link was not opened")
        val page = Robolectric.buildActivity(RouterActivity::class.java, intent).setup().get()
        settleUntil { texts(page).contains(shown) }
        return page
    }

    /** Builds the activity that [from] (or the app) started last, resolving an implicit intent through the manifest. */
    fun follow(from: Activity? = null): ActivityController<Activity> {
        var next: Intent? = null
        // the next page may wait on work of other threads (the start's splash tasks), which a loaded
        // machine runs slowly
        settleUntil(300) { next = next ?: from?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(app).nextStartedActivity; next != null }
        // a copy: the started intent stays as sent, so a result can be handed back for it
        val intent = Intent(next ?: throw AssertionError("${from?.javaClass?.simpleName ?: "the app"} started nothing"))
        if (intent.component == null) app.packageManager.resolveActivity(intent, 0)!!.activityInfo.let { intent.setClassName(it.packageName, it.name) }
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
    }

    /** The program's start, as the launcher icon does it: the privacy screen (agreed), the splash, the main screen. */
    fun start(): ActivityController<Activity> {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, launch).setup()
        settleUntil { texts(launcher.get()).contains("Agree") }
        click(launcher.get(), "Agree")
        return follow(launcher.get()).also {
            // the launcher finishes once it has opened the main screen, and Android destroys it
            if (launcher.get().isFinishing) launcher.pause().stop().destroy()
        }
    }

    /** Apps on the device (the host), with a launcher activity each. */
    fun deviceApps(vararg apps: Pair<String, String>) = apps.forEach { (pkg, label) ->
        val appInfo = ApplicationInfo().apply { packageName = pkg; name = label; nonLocalizedLabel = label; sourceDir = "/data/app/$pkg/base.apk" }
        val activity = ActivityInfo().apply { packageName = pkg; name = "$pkg.MainActivity"; applicationInfo = appInfo; exported = true }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = appInfo; activities = arrayOf(activity); versionName = "1.0" })
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            ResolveInfo().apply { activityInfo = activity; nonLocalizedLabel = label })
    }

    /** Runs the engine request that the app started last in VirtualRequestActivity, and waits until it has ended. */
    fun runRequest(): Intent {
        // the engine answers after the asking page has taken its own posted work
        settle()
        val request = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == "org.jalbetro.action.request" }
            ?: throw AssertionError("no engine request was sent")
        val controller = Robolectric.buildActivity(VirtualRequestActivity::class.java, request).setup()
        settleUntil(100) { controller.get().isFinishing }
        return request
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

    /** Gives the device app [pkg] an activity that takes shared text, as a notes app has. */
    fun takesSharedText(pkg: String) {
        val share = android.content.ComponentName(pkg, "$pkg.ShareActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(share)
        shadowOf(app.packageManager).addIntentFilterForActivity(share,
            android.content.IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain") })
    }
}
