package org.jalbetro.play.host

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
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
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): launches the launcher activity as Android does (launcher intent, the
 * manifest's application), then runs the steps of -Dsteps one by one ("tap:TEXT", "hold:TEXT" (a long
 * press), "type:TEXT=VALUE", "back", "wait"), printing the screen's texts and writing target/screens/NN.png after each.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HostExample {
    companion object {
        lateinit var server: backend.LocalBackend

        /** The backend stand-in on 127.0.0.1, up before the app starts; it sets moon.backend.url. */
        @JvmStatic
        @org.junit.BeforeClass
        fun startBackend() {
            server = backend.LocalBackend.start()
        }
    }
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    private val current get() = controllers.last().get()
    /** The intent each activity was started with, as its starter sent it (for its result). */
    private val origins = mutableMapOf<Activity, Intent>()

    @Test
    fun run() {
        // frames run only as the clock moves (settle): the splash and the drawer animate without end
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        installDeviceApps()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(launch, 0)!!.activityInfo
        start(launch.setClassName(info.packageName, info.name))
        show(0, "start")
        val steps = System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }
        steps.forEachIndexed { i, step ->
            when {
                step.startsWith("tap:") -> tap(step.removePrefix("tap:"))
                step.startsWith("hold:") -> hold(step.removePrefix("hold:"))
                step.startsWith("type:") -> step.removePrefix("type:").split('=', limit = 2).let { type(it[0], it.getOrElse(1) { "" }) }
                step == "back" -> current.onBackPressed()
                step == "wait" -> Unit
                else -> println("unknown step: $step")
            }
            show(i + 1, step)
        }
        println("== backend requests: ${server.requests()}")
        server.stop()
    }

    /** A couple of installed apps on the device, for the apps page. */
    private fun installDeviceApps() {
        val pm = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().packageManager)
        listOf("com.example.notes" to "Notes", "com.example.camera" to "Camera").forEach { (pkg, label) ->
            val appInfo = ApplicationInfo().apply { packageName = pkg; name = label; nonLocalizedLabel = label; sourceDir = "/data/app/$pkg/base.apk" }
            val activity = ActivityInfo().apply { packageName = pkg; name = "$pkg.MainActivity"; applicationInfo = appInfo; exported = true }
            pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = appInfo; activities = arrayOf(activity); versionName = "1.0" })
            pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
                android.content.pm.ResolveInfo().apply { activityInfo = activity; nonLocalizedLabel = label })
        }
    }

    private fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        controllers += Robolectric.buildActivity(cls, intent).setup()
    }

    /** Lets the main looper and background work settle, and follows activities that were started. */
    private fun settle() {
        repeat(40) {
            // a bounded step of the clock: the splash's endless progress animation keeps asking for frames
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            val sent = shadowOf(current).nextStartedActivity ?: shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
            // a copy is started: the intent as sent stays unchanged, so a result can find its caller
            val next = sent?.let(::Intent)
            // an implicit intent goes to the activity that the manifest's filters resolve it to
            val resolved = next?.takeIf { it.component == null }?.let { current.packageManager.resolveActivity(it, 0) }?.activityInfo
            if (resolved != null) next.setClassName(resolved.packageName, resolved.name)
            if (next?.component != null) { start(next); origins[current] = sent!! }
            // a finished activity is destroyed, as Android does; the result it set goes back to the activity below it
            controllers.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { finished ->
                finished.pause().stop().destroy()
                val caller = controllers.getOrNull(controllers.indexOf(finished) - 1)?.get()
                val origin = origins.remove(finished.get())
                val result = shadowOf(finished.get())
                if (caller != null && origin != null && result.resultIntent != null) shadowOf(caller).receiveResult(origin, result.resultCode, result.resultIntent)
            }
            if (controllers.size > 1) controllers.removeAll { it.get().isDestroyed }
            Thread.sleep(50)
        }
    }

    private fun show(index: Int, step: String) {
        settle()
        val root = current.window.decorView
        println("== step $index ($step): ${current.javaClass.simpleName}")
        windows().flatMap(::texts).forEach { println("   $it") }
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val dir = File(System.getProperty("screens.dir", "target/screens")).apply { mkdirs() }
            File(dir, "%02d.png".format(index)).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    private fun tap(text: String) {
        windows().flatMap(::nodes).firstOrNull { textOf(it).any { t -> t == text } && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?.let { it.config[SemanticsActions.OnClick].action?.invoke(); return }
        windows().flatMap(::nodes).firstOrNull { textOf(it).any { t -> t == text } }?.let { node ->
            generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
                ?.let { it.config[SemanticsActions.OnClick].action?.invoke(); return }
        }
        windows().flatMap(::views).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }?.performClick()
            ?: println("no '$text' to tap")
    }

    /** A long press on the control showing [text] (an app on the main screen opens its menu so). */
    private fun hold(text: String) {
        windows().flatMap(::nodes).firstOrNull { textOf(it).any { t -> t == text } }
            ?.let { node -> generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnLongClick) != null } }
            ?.let { it.config[SemanticsActions.OnLongClick].action?.invoke() } ?: println("no '$text' to hold")
    }

    /** The current activity's window and the popups and dialogs it opened (menus, confirmations). */
    private fun windows(): List<View> = listOf(current.window.decorView) +
        WindowManagerGlobal.getInstance().viewRootNames.map { WindowManagerGlobal.getInstance().getRootView(it) }.filter { root ->
            root != current.window.decorView && root.isAttachedToWindow &&
                generateSequence(root.context) { (it as? ContextWrapper)?.baseContext }.any { it === current }
        }

    private fun type(field: String, value: String) {
        val node = nodes(current.window.decorView).firstOrNull {
            it.config.getOrNull(SemanticsActions.SetText) != null && (textOf(it).contains(field) || field.isEmpty())
        } ?: return println("no field '$field' to type into")
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(root: View): List<SemanticsNode> = views(root).filterIsInstance<ViewRootForTest>().flatMap { owner ->
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
        walk(owner.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun textOf(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    private fun texts(root: View): List<String> =
        views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.filter { it.isNotBlank() } +
            nodes(root).flatMap(::textOf)
}
