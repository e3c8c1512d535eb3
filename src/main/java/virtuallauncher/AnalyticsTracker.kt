package virtuallauncher

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The navigation arguments of VirtualLauncherFragment (router destination `launcher`, deep link
 * `moon://main.router.ma/launcher?userId&pkg&launchTime`): the space, the package and the launch
 * time handed on to the engine.
 */
data class AnalyticsTracker(
    val userId: Int = -1,
    val pkg: String = "",
    val launchTime: Long = 0L,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putInt("userId", userId)
        putString("pkg", pkg)
        putLong("launchTime", launchTime)
    }

    companion object {
        /** Read by NavArgsLazy through reflection. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AnalyticsTracker {
            bundle.classLoader = AnalyticsTracker::class.java.classLoader
            val pkg = if (bundle.containsKey("pkg")) {
                bundle.getString("pkg")
                    ?: throw IllegalArgumentException("Argument \"pkg\" is marked as non-null but was passed a null value.")
            } else ""
            // A deep link hands every query value over as a string, so numbers are parsed here.
            return AnalyticsTracker(
                userId = readInt(bundle, "userId", -1),
                pkg = pkg,
                launchTime = readLong(bundle, "launchTime", 0L),
            )
        }

        private fun readInt(bundle: Bundle, key: String, default: Int): Int =
            when (val v = bundle.get(key)) {
                is Int -> v
                is Number -> v.toInt()
                is String -> v.toIntOrNull() ?: default
                else -> default
            }

        private fun readLong(bundle: Bundle, key: String, default: Long): Long =
            when (val v = bundle.get(key)) {
                is Long -> v
                is Number -> v.toLong()
                is String -> v.toLongOrNull() ?: default
                else -> default
            }
    }
}
