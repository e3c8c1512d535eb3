/*
 * Hosts the private space navigation graph behind a launch check. onCreate decodes a
 * PrivateSpaceReferrerEntry from the intent's byte-array extra and calls handleInvalidEntry and
 * then finishes when the check fails. On a first creation it posts navigateIfNeeded to the main
 * looper, which navigates home while the education flag is unset and then stores the flag on a
 * pool executor. Fragments navigate through navigateTo and navigateToHome, and later intents are
 * handed to the NavController as deep links.
 */
package org.jalbetro.play.product.ma.ui.page.privateSpace

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.core.dismissDialogOnDestroy
import app.core.observeConnectionRestart
import app.core.observeUserPreferences
import app.injection.BaseInjectActivity
import app.launcher.handleInvalidEntry
import app.launcher.showAdConsent
import app.profile.UserProfileStore
import app.resources.ImageLoaderProvider
import app.resources.LayoutIds
import app.resources.ViewIds
import transfer.PrivateSpaceReferrerEntry
import ads.util.AppExecutors

class PrivateSpaceActivity : BaseInjectActivity() {
    /**
     * Lets the nav graph pop its own back stack first; the default up handling runs only when
     * navigateUp returns false.
     */
    override fun onSupportNavigateUp(): Boolean {
        return getNavController().navigateUp() || super.onSupportNavigateUp()
    }

    /**
     * Looks the NavHostFragment up on every call, so it only works after setContentView; if no
     * fragment is found the cast throws.
     */
    private fun getNavController(): NavController {
        val navHostFragment =
            supportFragmentManager.findFragmentById(ViewIds.navHostFragment) as NavHostFragment
        return navHostFragment.navController
    }

    /**
     * A null direction is logged and ignored, and an IllegalArgumentException from navigate, such
     * as an action that is not valid from the current destination, is logged instead of crashing
     * the activity.
     */
    fun navigateTo(directions: NavDirections?) {
        val navController: NavController = getNavController()
        if (directions == null) {
            Log.e(TAG, "navigate: direction is null")
            return
        }
        try {
            navController.navigate(directions)
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "navigate: $directions", e)
        }
    }

    fun navigateToHome() {
        navigateTo(ImageLoaderProvider.create())
    }

    /**
     * The flag is written on a pool thread, so this method returns before the new value is stored.
     */
    fun navigateIfNeeded() {
        if (!UserProfileStore.isEducationRead) {
            navigateToHome()
            AppExecutors.getPoolExecutor().execute {
                UserProfileStore.setEducationRead(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        dismissDialogOnDestroy()
        observeUserPreferences()
        observeConnectionRestart()
        showAdConsent()
        // The extra may be null; how that is handled is left to entry.parseFrom.
        val byteArrayExtra: ByteArray? =
            getIntent().getByteArrayExtra("private_space_key_safe")
        val entry = PrivateSpaceReferrerEntry()
        entry.parseFrom(byteArrayExtra)
        // The result is in SystemClock.elapsedRealtime units, milliseconds since boot; for
        // example, a timestamp of 5000 read at 5600 gives 600 and passes, while reading it at 6200
        // gives 1200 and fails.
        val elapsed: Long = SystemClock.elapsedRealtime() - entry.timestamp
        // The entry must name this package and be at most one second old
        val samePackage: Boolean = entry.packageName == packageName
        // A negative value, meaning a timestamp later than now, is rejected along with stale ones.
        if (!samePackage || elapsed < 0L || elapsed > 1000L) {
            handleInvalidEntry(this)
            finish()
            return
        }
        setContentView(LayoutIds.activityPrivateSpace)
        // Only a first creation schedules the education check, so recreation leaves the restored
        // back stack alone. The delay is 950 ms on Android 12 (API 31) and later, and 0 otherwise,
        // which still defers the call to a later pass of the main loop.
        if (savedInstanceState == null) {
            Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                override fun run() {
                    this@PrivateSpaceActivity.navigateIfNeeded()
                }
            }, (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) 950 else 0).toLong())
        }
    }

    /**
     * Replaces the stored intent so later getIntent calls see it, then lets the nav graph route it
     * if it matches a deep link.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        getNavController().handleDeepLink(intent)
    }

    companion object {
        private val TAG: String? = PrivateSpaceActivity::class.simpleName
    }
}
