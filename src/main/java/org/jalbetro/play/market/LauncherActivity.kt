package org.jalbetro.play.market

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.Dispatcher
import app.cleaner.UserPrefsStore
import app.di2.BaseInjectActivity
import app.di2.LauncherScreen
import app.state.LoadState
import app.sysinfo.AppConfig
import app.ui.theme.AppTheme
import org.jalbetro.play.product.ma.MainActivity

/**
 * The launcher activity: the privacy screen until the user agrees (the consent is kept in the
 * preferences, AppConfig.enabled), then the splash, whose task ends by opening MainActivity.
 * Disagreeing closes the app.
 */
class LauncherActivity : BaseInjectActivity() {

    /** Injected by LauncherActivityMembersInjector. */
    @JvmField
    var analyticsHelper: Dispatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val prefsStore = UserPrefsStore.create()
        setContent {
            AppTheme {
                val state by prefsStore.getPrefsFlow().collectAsStateWithLifecycle()
                // Nothing is shown until the stored preferences are read, so an agreed user never
                // sees the privacy screen flash.
                val config = (state as? LoadState.Success<*>)?.data as? AppConfig
                if (config != null) {
                    LauncherScreen(
                        config = config,
                        onAgree = { prefsStore.setFlagAt(config.mode, true) },
                        onDisagree = { finish() },
                        onSplashFinished = { openMain() }
                    )
                }
            }
        }
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
