/*
 * Acts as a trampoline: it waits for the stored user preferences to load, shows the product splash
 * screen, then forwards the launch intent and finishes itself. onCreate builds a ComposeView whose
 * content collects the preferences flow; the Success state renders the splash, and the splash's
 * completion callback calls routeIntent. The analytics dispatcher is supplied to the composition
 * through ScreenTrackingUi.trackerLocal so tracked screens below can report through it.
 */
package org.jalbetro.play.product.ma.ui.page.choice

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.Dispatcher
import choice.BaseChoiceActivity
import app.core.dismissDialogOnDestroy
import app.core.observeNetworkWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import app.designsystem.components.MarketBackground
import app.state.LoadState
import app.ui.ScreenTrackingUi
import app.ads2.ProductSplashScreen
import app.cleaner.UserPrefsStore
import app.theme.PreferenceList
import javax.inject.Inject
import org.jalbetro.play.product.ma.MainActivity
import androidx.compose.foundation.layout.consumeWindowInsets

@AndroidEntryPoint
class VChoiceActivity : BaseChoiceActivity() {

    @Inject
    lateinit var analyticsHelper: Dispatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        dismissDialogOnDestroy()

        observeNetworkWithLifecycle()

        // Root compose view; routes the launch intent once the splash screen finishes
        val composeRoot = ComposeView(this).also {
            // Insets are not consumed by this view, so they still reach the rest of the window's
            // view hierarchy.
            it.consumeWindowInsets = false
            it.setContent {
                CompositionLocalProvider(
                    ScreenTrackingUi.trackerLocal provides analyticsHelper,
                ) {
                    PreferenceList.AppTheme {
                        // Collection pauses when the activity drops below STARTED and resumes when
                        // it returns.
                        val prefsState by UserPrefsStore.create().getPrefsFlow().collectAsStateWithLifecycle()
                        when (prefsState) {
                            // While the preferences load, nothing is drawn, so neither the splash
                            // nor routing can start before the preferences are available.
                            LoadState.Loading -> {}
                            is LoadState.Success<*> -> {
                                MarketBackground {
                                    ProductSplashScreen {
                                        // Runs after the splash ends; intent here is the one that
                                        // launched this activity.
                                        routeIntent(intent)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        setContentView(composeRoot)
    }

    /** Opens the share picker for share intents, otherwise the main screen. */
    private fun routeIntent(incoming: Intent) {
        // Example: a launcher tap (ACTION_MAIN) or an intent with no action goes to MainActivity;
        // ACTION_SEND or any other action goes to VShareActivity.
        val forwarded = if (incoming.action == null ||
            TextUtils.equals(incoming.action, Intent.ACTION_MAIN)) {
            Intent(this, MainActivity::class.java)
        } else {
            Intent(this, VShareActivity::class.java).also {
                // The whole incoming intent is nested as a Parcelable extra under the key share,
                // so its action, data and extras travel together.
                it.putExtra("share", incoming)
                // This activity finishes at once, so this flag sends any result set by
                // VShareActivity back to whoever started this activity.
                it.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            }
        }
        startActivity(forwarded)
        // Finishing removes this trampoline from the back stack, so Back from the next screen does
        // not land here.
        finish()
    }
}
