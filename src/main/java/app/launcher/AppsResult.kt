package app.launcher

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import engine.loader.PluginEngine

/** The private space's id, never given out as a new space. */
private const val PRIVATE_SPACE = 9000

private const val VENDING_SOURCE = "package://com.android.vending"

/** The smallest space id that holds no app yet (a new space for the next install). */
fun nextFreeSpace(): Int {
    val used = try {
        PluginEngine.getInstance().getUserIds().toSet()
    } catch (e: Exception) {
        emptySet()
    }
    var space = 0
    while (space in used || space == PRIVATE_SPACE) space++
    return space
}

/**
 * The result of the apps page (SystemAppsContract: RESULT_OK with extras "space" and "source",
 * "package://pkg" or an APK's content URI) as an install request into that space; space -1 (the
 * main screen's add button) installs into a new space. Google Play installs with its dialog hidden,
 * as the private space does.
 */
fun AppCompatActivity.installSelectedApp(result: ActivityResult) {
    if (result.resultCode != Activity.RESULT_OK) return
    val intent = result.data ?: return
    val source = intent.getStringExtra("source")
    if (source.isNullOrEmpty()) return
    if (intent.getIntExtra("space", -1) < 0) intent.putExtra("space", nextFreeSpace())
    if (VENDING_SOURCE == source) intent.putExtra("forceHideDialog", true)
    intent.putExtra("clone", false)
    startIntentInSpace(intent)
}

/**
 * Clones an app into a new space. [source] is AppInfoUtils.getLaunchUri: "package://pkg" for an app
 * cloned from the phone (installed again from the phone), "moon://pkg?space=N" for an app of space N
 * not cloned from the phone (the engine installs it again from the APK that space keeps).
 */
fun AppCompatActivity.cloneToNewSpace(source: String) {
    startIntentInSpace(
        Intent()
            .putExtra("space", nextFreeSpace())
            .putExtra("source", source)
            .putExtra("clone", source.startsWith("package://"))
    )
}
