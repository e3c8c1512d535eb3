package app.launcher

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.request.buildType10Intent
import app.request.buildType1Intent
import app.request.buildType2Intent
import app.request.buildType3Intent
import app.request.buildType5Intent
import app.request.buildType6Intent
import app.request.buildType7Intent
import engine.loader.PluginEngine
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import transfer.PrivateSpaceReferrerEntry

// The app's navigation and engine-request helpers. Router pages are reached through the deep links
// of RouterActivity's nav graph (res/xml/router_graph.xml); engine tasks go out as
// "org.jalbetro.action.request" intents built by app/request/RequestIntents.kt, and their results
// come back through IdfFlowProvider under the "identifier" extra.

const val ROUTER_BASE = "moon://main.router.ma"

/** The engine request types, one per task (see RequestIntents.kt). */
object RequestType {
    const val INSTALL = 1
    const val UNINSTALL = 2
    const val CLEAR_CACHE = 3
    const val CLEAR_DATA = 5
    const val FORCE_STOP = 6
    const val GENERATE_DEVICE = 7
    const val GOOGLE_INSTALLER = 10
}

private const val PRIVATE_SPACE_ACTIVITY =
    "org.jalbetro.play.product.ma.ui.page.privateSpace.PrivateSpaceActivity"
private const val SHORTCUT_ACTION = "com.android.virtual.launcher"
private const val SHORTCUT_ACTIVITY = "org.jalbetro.play.product.ma.CompatShortcutPrepareActivity"

/** Opens a router page of this app by its deep link. */
fun Context.openRouter(link: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(packageName)
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/** Builds the request intent of [type] from the extras of [extras] and hands it to the engine side. */
fun Context.sendEngineRequest(type: Int, extras: Intent, showDialog: Boolean = true) {
    val request = when (type) {
        RequestType.INSTALL -> extras.buildType1Intent(this, showDialog, false)
        RequestType.UNINSTALL -> extras.buildType2Intent(this, showDialog)
        RequestType.CLEAR_CACHE -> extras.buildType3Intent(this, showDialog)
        RequestType.CLEAR_DATA -> extras.buildType5Intent(this, showDialog)
        RequestType.FORCE_STOP -> extras.buildType6Intent(this, showDialog)
        RequestType.GENERATE_DEVICE -> extras.buildType7Intent(this, showDialog)
        else -> extras.buildType10Intent(this, showDialog)
    }
    startActivity(request)
}

private fun requestExtras(space: Int, source: String?, identifier: String?): Intent =
    Intent().putExtra("space", space).putExtra("source", source).putExtra("identifier", identifier)

// ---- router pages ----

/** Launcher page: loads the app of [space] and launches it through the engine. */
fun AppCompatActivity.launchAppByRouter(space: Int, pkg: String) {
    openRouter("$ROUTER_BASE/launcher?userId=$space&pkg=${Uri.encode(pkg)}&launchTime=${System.currentTimeMillis()}")
}

fun AppCompatActivity.openAppDetail(space: Int, pkg: String) {
    openRouter("$ROUTER_BASE/appDetail?space=$space&pkg=${Uri.encode(pkg)}")
}

@JvmName("openAppDetailOf")
fun openAppDetail(activity: AppCompatActivity, space: Int, pkg: String) = activity.openAppDetail(space, pkg)

/** Memory page of one space. */
fun openMinfo(activity: Activity, space: Int) {
    activity.openRouter("$ROUTER_BASE/memory?space=$space")
}

/** Device identity page of a space (no package: the space's first app). */
fun AppCompatActivity.handleSpaceDeviceInfoRequest(space: Int) {
    openRouter("$ROUTER_BASE/virtualDeviceInfo?space=$space")
}

/** Device identity page of one app (the detail page's device info action). */
fun AppCompatActivity.openPrivateSpace(space: Int, pkg: String) {
    openRouter("$ROUTER_BASE/virtualDeviceInfo?space=$space&pkg=${Uri.encode(pkg)}")
}

/** Opens the private space after its lock was passed, with the fresh entry token it checks. */
fun openPrivateSpace(activity: Activity) {
    val entry = PrivateSpaceReferrerEntry(activity.packageName, SystemClock.elapsedRealtime())
    activity.startActivity(
        Intent().setClassName(activity, PRIVATE_SPACE_ACTIVITY)
            .putExtra("private_space_key_safe", entry.toByteArray())
    )
}

/** The store page of [pkg]; nothing happens when no store is there. */
fun AppCompatActivity.openStoreListing(space: Int, pkg: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg")))
    } catch (e: ActivityNotFoundException) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$pkg")))
        } catch (e2: ActivityNotFoundException) {
            Toast.makeText(this, pkg, Toast.LENGTH_SHORT).show()
        }
    }
}

/** The host's settings page of this app (for a permission the user must grant there). */
fun openSettings(activity: Activity) {
    try {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${activity.packageName}"))
        )
    } catch (e: ActivityNotFoundException) {
        activity.startActivity(Intent(Settings.ACTION_SETTINGS))
    }
}

/** A page was opened with an entry it does not accept: tell the user (the caller finishes). */
fun handleInvalidEntry(activity: Activity) {
    Toast.makeText(activity, app.R.string.main_invalid_entry, Toast.LENGTH_SHORT).show()
}

/** Ads consent: asks for it where it is required (the consent stand-in answers at once). */
fun AppCompatActivity.showAdConsent() {
    app.launcher.AdConsentHook.request(this)
}

/** Where the ads helper plugs its consent form in; without one nothing is asked. */
object AdConsentHook {
    @JvmStatic
    var requester: ((AppCompatActivity) -> Unit)? = { ads.ConsentFlow.request(it) }

    fun request(activity: AppCompatActivity) {
        requester?.invoke(activity)
    }
}

// ---- engine requests ----

/** Install (or clone) the "source" of [intent] into its "space" (extras space, source, clone, slave, forceHideDialog). */
fun AppCompatActivity.startIntentInSpace(intent: Intent) {
    sendEngineRequest(RequestType.INSTALL, intent, true)
}

/** Install with the intent's own install_flag (repair: flag 1) and identifier. */
fun AppCompatActivity.startInstallFlow(intent: Intent, showDialog: Boolean) {
    sendEngineRequest(RequestType.INSTALL, intent, showDialog)
}

/** Uninstall the "source" package from the "space" of [intent]. */
fun AppCompatActivity.startVendingIntent(intent: Intent) {
    sendEngineRequest(RequestType.UNINSTALL, intent, true)
}

/** Force stop (extras space, source = pkg, identifier). */
fun AppCompatActivity.startIntentWithFlags(intent: Intent, showDialog: Boolean) {
    sendEngineRequest(RequestType.FORCE_STOP, intent, showDialog)
}

/** Clear the app's data (extras space, source = pkg, identifier). */
fun AppCompatActivity.launchWithIntent(intent: Intent) {
    sendEngineRequest(RequestType.CLEAR_DATA, intent, true)
}

/** Clear the app's cache. */
fun AppCompatActivity.startSpaceIntent(space: Int, pkg: String, identifier: String) {
    sendEngineRequest(RequestType.CLEAR_CACHE, requestExtras(space, pkg, identifier), true)
}

/** Uninstall [pkg] from [space]; the result comes under [identifier]. */
fun Context.uninstallFromSpace(space: Int, pkg: String, identifier: String?) {
    sendEngineRequest(RequestType.UNINSTALL, requestExtras(space, pkg, identifier), false)
}

/** A new device identity for [pkg] in [space] (null: the whole space). */
fun Context.generateDevice(space: Int, pkg: String?, identifier: String?) {
    sendEngineRequest(RequestType.GENERATE_DEVICE, requestExtras(space, pkg, identifier), false)
}

/** Switches Google Play as the installer of [space]; the result comes under [identifier]. */
fun AppCompatActivity.cacheVendingState(space: Int, enabled: Boolean, identifier: String?) {
    sendEngineRequest(
        RequestType.GOOGLE_INSTALLER,
        requestExtras(space, if (enabled) "enable" else "disable", identifier),
        false
    )
}

fun AppCompatActivity.updateVendingInstallerState(space: Int, enabled: Boolean) {
    cacheVendingState(space, enabled, null)
}

// ---- launch ----

/** Hands the launch of [pkg] in [userId] to the engine; an app it does not know ends in the invalid-entry path. */
fun launchAppAsync(activity: AppCompatActivity, userId: Int, pkg: String, intent: Intent?, launchTime: Long) {
    activity.lifecycleScope.launch {
        val launched = withContext(Dispatchers.IO) {
            PluginEngine.getInstance().launchApp(userId, pkg, intent, launchTime)
        }
        if (!launched) handleInvalidEntry(activity)
        activity.finish()
    }
}

/** The shortcut path: launch after [delayMillis], whatever screen is shown meanwhile. */
fun AppCompatActivity.launchAppSafely(userId: Int, pkg: String, delayMillis: Long = 0L) {
    val context = applicationContext
    val launchTime = System.currentTimeMillis()
    kotlinx.coroutines.MainScope().launch {
        delay(delayMillis)
        val launched = withContext(Dispatchers.IO) {
            PluginEngine.getInstance().launchApp(userId, pkg, null, launchTime)
        }
        if (!launched) Toast.makeText(context, app.R.string.main_invalid_entry, Toast.LENGTH_SHORT).show()
    }
}

/** Opens a shared item in the cloned app: the share intent goes to the engine with the launch. */
fun AppCompatActivity.launchAppInSpace(userId: Int, packageName: String, sharedIntent: Intent?) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(
        "$ROUTER_BASE/launcher?userId=$userId&pkg=${Uri.encode(packageName)}&launchTime=${System.currentTimeMillis()}"
    )).setPackage(this@launchAppInSpace.packageName)
    if (sharedIntent != null) intent.putExtra(Intent.EXTRA_INTENT, sharedIntent)
    startActivity(intent)
}

// ---- shortcuts ----

private fun Context.shortcutIntent(space: Int, pkg: String): Intent =
    Intent(SHORTCUT_ACTION).setClassName(this, SHORTCUT_ACTIVITY)
        .putExtra(Intent.EXTRA_PACKAGE_NAME, pkg)
        .putExtra(Intent.EXTRA_USER, space)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

private fun Context.toBitmap(image: Any?): Bitmap? = when (image) {
    is Bitmap -> image
    is BitmapDrawable -> image.bitmap
    is Drawable -> Bitmap.createBitmap(
        image.intrinsicWidth.coerceAtLeast(1), image.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
    ).also { bmp ->
        val canvas = android.graphics.Canvas(bmp)
        image.setBounds(0, 0, canvas.width, canvas.height)
        image.draw(canvas)
    }
    is String -> if (image.startsWith("/") || image.startsWith("file:")) {
        BitmapFactory.decodeFile(image.removePrefix("file://"))
    } else null
    is File -> BitmapFactory.decodeFile(image.path)
    else -> null
}

private fun Context.pinShortcut(id: String, space: Int, pkg: String, label: String, image: Any?): Boolean {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
    val manager = getSystemService(ShortcutManager::class.java) ?: return false
    val builder = ShortcutInfo.Builder(this, id)
        .setShortLabel(label.ifEmpty { pkg })
        .setIntent(shortcutIntent(space, pkg))
    toBitmap(image)?.let { builder.setIcon(Icon.createWithBitmap(it)) }
    val info = builder.build()
    return if (manager.isRequestPinShortcutSupported) {
        manager.requestPinShortcut(info, null)
    } else {
        manager.addDynamicShortcuts(listOf(info))
    }
}

/** Pins a home-screen shortcut that opens [pkg] of [space] through CompatShortcutPrepareActivity. */
fun AppCompatActivity.createShortcutAsync(space: Int, pkg: String, label: String, image: Any) {
    lifecycleScope.launch {
        val pinned = withContext(Dispatchers.IO) { pinShortcut("$pkg@$space", space, pkg, label, image) }
        Toast.makeText(
            this@createShortcutAsync,
            if (pinned) app.R.string.main_shortcut_created else app.R.string.main_shortcut_failed,
            Toast.LENGTH_SHORT
        ).show()
    }
}

/** A second shortcut under its own id (the alias icon), with the label and image the user chose. */
fun AppCompatActivity.createAliasIcon(space: Int, pkg: String, label: String, image: Any, identifier: String) {
    lifecycleScope.launch {
        val pinned = withContext(Dispatchers.IO) { pinShortcut("$pkg@$space#$identifier", space, pkg, label, image) }
        Toast.makeText(
            this@createAliasIcon,
            if (pinned) app.R.string.main_shortcut_created else app.R.string.main_shortcut_failed,
            Toast.LENGTH_SHORT
        ).show()
    }
}

// ---- file transfer: FileTransferActivity and its graph (res/xml/file_transfer_graph.xml) ----

private const val FILE_TRANSFER_ACTIVITY =
    "org.jalbetro.play.product.ma.ui.page.router.fileTransfer.FileTransferActivity"

/** Opens FileTransferActivity at the page of [link] (its nav graph handles the deep link). */
fun Context.openFileTransfer(link: String = "$ROUTER_BASE/fileTransfer") {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName(this, FILE_TRANSFER_ACTIVITY)
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/** Goes to [destination] inside FileTransferActivity's nav host, or starts the activity at [link]. */
private fun navigateFileTransfer(activity: AppCompatActivity, destination: Int, args: android.os.Bundle?, link: String?) {
    val host = activity.supportFragmentManager.findFragmentById(app.R.id.nav_host_fragment)
        as? androidx.navigation.fragment.NavHostFragment
    val controller = host?.navController
    if (controller != null && controller.graph.findNode(destination) != null) {
        controller.navigate(destination, args)
    } else if (link != null) {
        activity.openFileTransfer(link)
    }
}

/** The page choosing the apps to send (scan the receiver's QR code first). */
fun openTransferToSend(activity: AppCompatActivity) =
    navigateFileTransfer(activity, app.R.id.file_transfer_to_send, null, "$ROUTER_BASE/fileTransfer/toSend")

/** The receive page: over the network (QR code, port 9999), or the local received files when [localData]. */
fun openTransferReceive(activity: AppCompatActivity, localData: Boolean) =
    navigateFileTransfer(
        activity, app.R.id.file_transfer_receive, android.os.Bundle().apply { putBoolean("localData", localData) },
        "$ROUTER_BASE/fileTransfer/receive?localData=$localData"
    )

/** The sending page: sends the apps queued by the to-send page over the open connection. */
fun openTransferSending(activity: AppCompatActivity) =
    navigateFileTransfer(activity, app.R.id.file_transfer_sending, null, null)

/**
 * Installs a received app (extras identifier, space, clone, source "transmit://pkg?apkDir",
 * install_flag); the result comes back under the identifier. [onCancelled] runs when the request
 * can't be sent (nothing takes it), as the install then never happens.
 */
fun AppCompatActivity.openTransferReceive(intent: Intent, onCancelled: () -> Unit) {
    try {
        sendEngineRequest(RequestType.INSTALL, intent, true)
    } catch (e: android.content.ActivityNotFoundException) {
        onCancelled()
    }
}

/**
 * Stops the installed app a received file will be installed over (extras identifier, source =
 * pkg, space); the result comes back under the identifier.
 */
fun AppCompatActivity.openTransferSending(intent: Intent) {
    sendEngineRequest(RequestType.FORCE_STOP, intent, false)
}
