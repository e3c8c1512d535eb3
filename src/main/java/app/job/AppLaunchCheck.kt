package app.job

import android.content.Context
import app.analytics.Dispatcher
import app.analytics.logInfo
import common.AppContext

/**
 * Counts the app's launches (AppStartWorker runs it once per start-up task): the count and the
 * first and last launch times are kept in the "app_launch" preferences, and each launch is logged.
 */
object AppLaunchCheck {
    private const val PREFS = "app_launch"
    private const val KEY_COUNT = "count"
    private const val KEY_FIRST = "first_time"
    private const val KEY_LAST = "last_time"

    @JvmStatic
    fun run() {
        val prefs = AppContext.get().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val now = System.currentTimeMillis()
        val count = prefs.getInt(KEY_COUNT, 0) + 1
        prefs.edit()
            .putInt(KEY_COUNT, count)
            .putLong(KEY_FIRST, prefs.getLong(KEY_FIRST, now))
            .putLong(KEY_LAST, now)
            .apply()
        Dispatcher.holder.resolve().logInfo("AppLaunchCheck", "launch #$count")
    }

    /** How many times the app was started. */
    @JvmStatic
    fun launchCount(): Int =
        AppContext.get().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_COUNT, 0)
}
