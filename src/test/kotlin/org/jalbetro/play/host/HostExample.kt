package org.jalbetro.play.host

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast
import testing.Started
import testing.Ui
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * The start command (README): launches the launcher activity as Android does (launcher intent, the
 * manifest's application), then runs the steps of -Dsteps one by one, printing the screen's texts (and a
 * new toast, and the apps the engine stand-in launched) and writing target/screens/NN.png after each. The steps: "tap:TEXT", "hold:TEXT" (a long
 * press), "check:TEXT" (the checkbox or switch in the row of TEXT), "type:FIELD=VALUE", "back", "wait", and the host's own part: "draw:0,1,2,5" (a lock pattern),
 * "allow" (the permission asked for), "pick:FILE" (the document picker's answer), "share:TEXT" (another
 * app shares a text with this one), "window" (the app again, in a second window) and "shortcut:LABEL"
 * (a pinned home-screen shortcut).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")   // a phone's screen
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
    private val app get() = Ui.app
    private val screens = File(System.getProperty("screens.dir", "target/screens"))
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    private val current get() = controllers.last().get()
    /** The intent each activity was started with, as its starter sent it (for its result). */
    private val origins = mutableMapOf<Activity, Intent>()
    /** The last intent that no activity on this device takes (a document picker), and who sent it. */
    private var unanswered: Pair<Activity, Intent>? = null
    private var answeredPermissions: ShadowActivity.PermissionsRequest? = null
    private var toasts = 0
    private var launches = 0

    @Test
    fun run() {
        // frames run only as the clock moves (settle): the splash and the drawer animate without end
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        // both file-transfer windows are on this host: the receiver's QR code goes to a file that the
        // camera stand-in shows the sender, and it names this host's own address
        mapOf("filetransfer.qr.host" to "127.0.0.1", "filetransfer.qr.png" to File(screens, "qr.png").path,
            "camera.picture" to File(screens, "qr.png").path).forEach { (k, v) -> if (System.getProperty(k) == null) System.setProperty(k, v) }
        installDeviceApps()
        start(launcherIntent())
        show(0, "start")
        val steps = System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }
        steps.forEachIndexed { i, step ->
            val (verb, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "tap" -> tap(arg)
                "hold" -> hold(arg)
                "check" -> runCatching { Ui.toggle(current, arg) }.onFailure { println("no '$arg' to check") }
                "type" -> arg.split('=', limit = 2).let { type(it[0], it.getOrElse(1) { "" }) }
                "back" -> current.onBackPressed()
                "wait" -> Unit
                "draw" -> runCatching { Started.patternView(current) }.onFailure { println("no lock pattern to draw on") }
                    .onSuccess { Started.draw(it, *arg.split(',').map { c -> c.trim().toInt() }.toIntArray()) }
                "allow" -> allow()
                "pick" -> pick(File(arg))
                "share" -> share(arg)
                "window" -> start(launcherIntent())
                "shortcut" -> shortcut(arg)
                else -> println("unknown step: $step")
            }
            show(i + 1, step)
        }
        println("== backend requests: ${server.requests()}")
        server.stop()
    }

    private fun launcherIntent(): Intent {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(launch, 0)!!.activityInfo
        return launch.setClassName(info.packageName, info.name)
    }

    /** A couple of installed apps on the device, each with its APK, for the apps page; Notes takes shared text. */
    private fun installDeviceApps() {
        Ui.deviceApks("com.example.notes" to "Notes", "com.example.camera" to "Camera")
        Ui.takesSharedText("com.example.notes")
    }

    /** Starts [intent]'s activity over the current one, which is paused, and stopped unless the new one is see-through (a dialog). */
    private fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val below = controllers.lastOrNull()?.takeIf { state(it) == Lifecycle.State.RESUMED }?.pause()
        controllers += Robolectric.buildActivity(cls, intent).setup()
        if (below != null && !seeThrough(current)) below.stop()
    }

    private fun state(c: ActivityController<out Activity>) = (c.get() as LifecycleOwner).lifecycle.currentState

    private fun seeThrough(activity: Activity) = activity.theme.obtainStyledAttributes(
        intArrayOf(android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating)).run { (getBoolean(0, false) || getBoolean(1, false)).also { recycle() } }

    /** Ends [c] as Android does; the activity below the top one comes back to the front, with the result it waited for. */
    private fun end(c: ActivityController<out Activity>) {
        if (state(c) == Lifecycle.State.RESUMED) c.pause()
        val below = controllers.getOrNull(controllers.indexOf(c) - 1)
        if (c === controllers.last() && below != null) {
            val origin = origins.remove(c.get())
            val result = shadowOf(c.get())
            if (origin != null && result.resultIntent != null) shadowOf(below.get()).receiveResult(origin, result.resultCode, result.resultIntent)
            if (state(below) == Lifecycle.State.CREATED) below.restart()
            below.resume()
        }
        if (state(c) == Lifecycle.State.STARTED) c.stop()
        c.destroy()
    }

    /** Lets the main looper and background work settle, and follows activities that were started. */
    private fun settle() {
        repeat(40) {
            // a bounded step of the clock: the splash's endless progress animation keeps asking for frames
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            val sent = shadowOf(current).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            // a copy is started: the intent as sent stays unchanged, so a result can find its caller
            val next = sent?.let(::Intent)
            // an implicit intent goes to the activity that the manifest's filters resolve it to
            val resolved = next?.takeIf { it.component == null }?.let { current.packageManager.resolveActivity(it, 0) }?.activityInfo
            if (resolved != null) next.setClassName(resolved.packageName, resolved.name)
            if (next?.component != null) { start(next); origins[current] = sent!! }
            else if (sent?.action == "android.content.pm.action.REQUEST_PERMISSIONS") println("   (the system asks for a permission: allow grants it)")
            else if (sent != null) { unanswered = current to sent; println("   (no activity here takes ${sent.action}: answer it with pick:FILE)") }
            // a finished activity is destroyed, as Android does; the result it set goes back to the activity below it
            controllers.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach(::end)
            if (controllers.size > 1) controllers.removeAll { it.get().isDestroyed }
            Thread.sleep(50)
        }
    }

    private fun show(index: Int, step: String) {
        settle()
        val root = current.window.decorView
        println("== step $index ($step): ${current.javaClass.simpleName}")
        Ui.texts(current).forEach { println("   $it") }
        if (ShadowToast.shownToastCount() > toasts) println("   toast: ${ShadowToast.getTextOfLatestToast()}")
        toasts = ShadowToast.shownToastCount()
        // the engine stand-in runs no app: what it was asked to launch is shown instead
        val launched = runCatching { engine.loader.PluginEngine.getInstance().getLaunches() }.getOrDefault(emptyList())
        launched.drop(launches).forEach { l -> println("   engine: launched ${l.pkg} in space ${l.space}" + (l.intent?.getStringExtra(Intent.EXTRA_TEXT)?.let { " with the text '$it'" } ?: "")) }
        launches = launched.size
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // the page, then the dialogs, sheets and menus over it, each where its window sits
            Ui.roots(current).forEach { window ->
                val at = IntArray(2).also(window::getLocationOnScreen)
                canvas.save()
                canvas.translate(at[0].toFloat(), at[1].toFloat())
                window.draw(canvas)
                canvas.restore()
            }
            screens.mkdirs()
            File(screens, "%02d.png".format(index)).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    /** The node showing [text] that takes [action], itself or its nearest parent that does. */
    private fun target(text: String, action: androidx.compose.ui.semantics.SemanticsPropertyKey<*>): SemanticsNode? {
        val nodes = Ui.nodes(current)
        return nodes.firstOrNull { Ui.textOf(it).contains(text) && it.config.getOrNull(action) != null }
            ?: nodes.firstOrNull { Ui.textOf(it).contains(text) }?.let { node -> generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(action) != null } }
    }

    /** Taps the control showing [text]; a disabled one is not fired, as on a device. */
    private fun tap(text: String) {
        target(text, SemanticsActions.OnClick)?.let { node ->
            if (node.config.getOrNull(SemanticsProperties.Disabled) != null) println("'$text' is disabled")
            else node.config[SemanticsActions.OnClick].action?.invoke()
            return
        }
        val view = Ui.roots(current).flatMap(Ui::views).firstOrNull { (it as? TextView)?.text?.toString() == text || it.contentDescription == text }
        when {
            view == null -> println("no '$text' to tap")
            !view.isEnabled -> println("'$text' is disabled")
            else -> view.performClick()
        }
    }

    /** A long press on the control showing [text] (an app on the main screen opens its menu so). */
    private fun hold(text: String) {
        target(text, SemanticsActions.OnLongClick)?.config?.get(SemanticsActions.OnLongClick)?.action?.invoke() ?: println("no '$text' to hold")
    }

    /** Types [value] into the field showing [field] (the first field when it is empty), in the page or a dialog. */
    private fun type(field: String, value: String) {
        val node = Ui.nodes(current).firstOrNull {
            it.config.getOrNull(SemanticsActions.SetText) != null && (field.isEmpty() || shows(it, field))
        } ?: return println("no field '$field' to type into")
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
    }

    /** True when [node] or a node inside it (a field's label) shows [text]. */
    private fun shows(node: SemanticsNode, text: String): Boolean = Ui.textOf(node).contains(text) || node.children.any { shows(it, text) }

    /** The user allows what the app asked for last in the system's permission dialog. */
    private fun allow() {
        val asked = shadowOf(current).lastRequestedPermission?.takeIf { it !== answeredPermissions } ?: return println("no permission was asked for")
        answeredPermissions = asked
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        current.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    }

    /** The document picker's answer: [file] as the document to open, or to write to. */
    private fun pick(file: File) {
        val (caller, asked) = unanswered ?: return println("no picker is open")
        unanswered = null
        val uri = Uri.parse("content://host.documents/document/" + Uri.encode(file.absolutePath))
        val resolver = shadowOf(app.contentResolver)
        resolver.registerInputStreamSupplier(uri) { FileInputStream(file) }
        resolver.registerOutputStreamSupplier(uri) { file.absoluteFile.parentFile?.mkdirs(); FileOutputStream(file) }
        shadowOf(caller).receiveResult(asked, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** Another app (Notes) shares [text]; the user picks this app in the system's chooser. */
    private fun share(text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo ?: return println("nothing here takes a shared text")
        start(intent.setClassName(info.packageName, info.name))
    }

    /** The home screen's shortcut [label], tapped. */
    private fun shortcut(label: String) {
        val pinned = app.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts
        pinned.firstOrNull { it.shortLabel.toString() == label }?.intent?.let(::start)
            ?: println("no shortcut '$label' on the home screen (${pinned.map { it.shortLabel }})")
    }
}
