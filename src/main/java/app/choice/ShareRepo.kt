package app.choice

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import app.sysinfo.VirtualAppInfo
import data.repository.VirtualAppInfoRepository
import engine.loader.PluginEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The cloned apps that can open a shared intent. The intent comes from VChoiceActivity, which
 * wraps the incoming share or view intent in the "share" extra; every app installed in a space
 * whose package has an activity for that intent is a choice.
 */
class ShareRepo(
    private val context: Context,
    private val appInfoRepository: VirtualAppInfoRepository,
    private val engine: PluginEngine,
) {
    @Volatile
    private var sharedIntent: Intent? = null

    /** Takes the intent that started the chooser; the shared intent is its "share" extra. */
    fun setSharedIntent(intent: Intent?) {
        sharedIntent = intent?.let { shareExtraOf(it) ?: it }
    }

    fun getSharedIntent(): Intent? = sharedIntent

    /** The choices for the shared intent, space by space; empty without an intent. */
    suspend fun loadChoices(): List<ChoiceDataItem> = withContext(Dispatchers.IO) {
        val shared = sharedIntent ?: return@withContext emptyList()
        val choices = ArrayList<ChoiceDataItem>()
        for (space in engine.getUserIds().sorted()) {
            for (pkg in engine.getInstalledPackages(space)) {
                val target = Intent(shared).setComponent(null).setPackage(pkg)
                if (!canHandle(target)) continue
                choices.add(ChoiceDataItem(appInfoOf(space, pkg), target))
            }
        }
        choices
    }

    private fun canHandle(intent: Intent): Boolean {
        val pm = context.packageManager
        val found = if (Build.VERSION.SDK_INT >= 33) {
            pm.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            pm.queryIntentActivities(intent, 0)
        }
        return found.isNotEmpty()
    }

    /** The app's record from the database, or a bare one when it has none yet. */
    private suspend fun appInfoOf(space: Int, pkg: String): VirtualAppInfo {
        val stored = try {
            withTimeoutOrNull(2_000) { appInfoRepository.observeAppInfo(space, pkg).firstOrNull() }
        } catch (e: Exception) {
            null
        }
        return stored ?: VirtualAppInfo(spaceId = space, pkgName = pkg, label = pkg)
    }

    private fun shareExtraOf(intent: Intent): Intent? =
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("share", Intent::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("share")
        }
}
