/*
 * Shows a splash screen while user preferences load, then starts the app named in the launch
 * intent and closes. Compose content collects the preferences flow: Loading draws nothing, and
 * Success draws the splash, whose callback runs handleLaunchIntent. That method checks the intent
 * action and extras, asks for a delayed launch, and always finishes the activity. analyticsHelper
 * is shared with the whole composition as the tracker local.
 */
package org.jalbetro.play.product.ma

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import activities.BaseShortcutActivity
import app.cleaner.UserPrefsStore
import app.state.LoadState
import app.ui.theme.AppTheme
import app.ui.trackerLocalProvider as LocalTracker
import app.analytics.Dispatcher
import app.core.dismissDialogOnDestroy
import app.core.observeNetworkWithLifecycle
import app.launcher.launchAppSafely
import app.splash.SplashScreen
import app.sysinfo.AppConfig
import app.designsystem.components.MarketBackground

class CompatShortcutPrepareActivity : BaseShortcutActivity() {
    /**
     * Read when the content first composes, so it must be assigned by then, or the lateinit access
     * throws.
     */
    lateinit var analyticsHelper: Dispatcher

    // Starts the app named in the shortcut intent for the given user, then closes this screen.
    private fun handleLaunchIntent(intent: Intent) {
        // Only these two actions lead to a launch. Any other action, including null, falls
        // straight through to finish().
        if (listOf(
                "com.android.virtual.launcher",
                "android.moon.virtual.launcher",
            ).contains(intent.action)
        ) {
            val packageName =
                intent.getStringExtra(Intent.EXTRA_PACKAGE_NAME)
            // The -1 default marks a missing user extra, which the userId >= 0 check below
            // rejects.
            val userId = intent.getIntExtra(Intent.EXTRA_USER, -1)
            // isEmpty is true for both null and "", so the !! below cannot throw.
            if (!TextUtils.isEmpty(packageName) && userId >= 0) {
                launchAppSafely(
                    userId,
                    packageName!!,
                    delayMillis = 1000L,
                )
            }
        }
        // Runs on every path, so the activity closes whether or not a launch was requested.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        dismissDialogOnDestroy()

        observeNetworkWithLifecycle()

        val composeView = ComposeView(this)
            .also {
                it.consumeWindowInsets = false
            }

        composeView.setContent {
            CompositionLocalProvider(LocalTracker provides analyticsHelper) {
                AppTheme {
                    // The Success payload is cast to AppConfig for SplashScreen.
                    val prefs by UserPrefsStore.create().getPrefsFlow().collectAsStateWithLifecycle()
                    when (prefs) {
                        LoadState.Loading -> {
                        }

                        is LoadState.Success -> {
                            MarketBackground {
                                SplashScreen((prefs as LoadState.Success<*>).data as AppConfig) {
                                    // Passed as the splash's callback, so the launch and finish
                                    // happen only after the preferences reach Success and the
                                    // splash calls back.
                                    handleLaunchIntent(intent)
                                }
                            }
                        }
                    }
                }
            }
        }
        setContentView(composeView)
    }

    companion object
}
