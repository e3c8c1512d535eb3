/*
 * Receives a shared intent, stores it in the ShareRepo and builds a ShareViewModel over that repo
 * before any UI exists, so the first refresh already sees the payload. The compose tree is passed
 * to SpawnPrivacyView as its termsContent, which first shows the product splash and then swaps in
 * ShareView. Tapping an item opens the chosen virtual app in its space with the item's intent and
 * closes this activity. The onTermsAccepted branch instead starts this app's own launcher
 * activity.
 */
package org.jalbetro.play.product.ma.ui.page.choice

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import app.analytics.Dispatcher
import app.ads2.ProductSplashScreen
import app.ads2.clearOnDestroy
import choice.BaseShareActivity
import app.choice.ShareRepo
import app.choice.ShareViewModel
import app.choice.ShareView
import app.core.dismissDialogOnDestroy
import app.core.getAnalytics
import app.core.observeNetworkWithLifecycle
import app.core.observeUserPreferences
import dagger.hilt.android.AndroidEntryPoint
import app.designsystem.components.MarketBackground
import app.designsystem.components.SpawnPrivacyView
import app.launcher.launchAppInSpace
import app.sysinfo.VirtualAppInfo
import app.theme.PreferenceList
import app.ui.ScreenTrackingUi
import javax.inject.Inject
import androidx.compose.foundation.layout.consumeWindowInsets
import dagger.Lazy as a_2

/**
 * Handles incoming share intents and lets the user pick a virtual app to open them in.
 */
@AndroidEntryPoint
class VShareActivity : BaseShareActivity() {

    /**
     * Wrapped in dagger.Lazy under the alias a_2, so ShareRepo is not built until get() is called
     * in onCreate.
     */
    @Inject
    lateinit var shareRepo: a_2<ShareRepo>

    @Inject
    lateinit var analyticsHelper: Dispatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        dismissDialogOnDestroy()

        observeUserPreferences()

        observeNetworkWithLifecycle()

        // Configure repo with external intent payload and wire ViewModel
        val repo = shareRepo.get().apply { setSharedIntent(intent) }
        // Built directly rather than from a ViewModel provider, so every onCreate, including one
        // after a configuration change, gets a fresh instance.
        val shareViewModel = ShareViewModel(repo)
        // Handed to clearOnDestroy since no ViewModelStore owns this instance.
        clearOnDestroy(shareViewModel)

        val composeRoot = ComposeView(this).also {
            it.consumeWindowInsets = false
            it.setContent {
                CompositionLocalProvider(
                    ScreenTrackingUi.trackerLocal provides analyticsHelper,
                    ScreenTrackingUi.analyticsLocal provides getAnalytics()
                ) {
                    SpawnPrivacyView(
                        onTermsAccepted = {
                            LaunchedEffect(Unit) {
                                // An implicit MAIN plus LAUNCHER intent limited by setPackage to
                                // this app resolves only to its own launcher entries;
                                // LaunchedEffect(Unit) starts it once while this branch stays in
                                // composition.
                                val i = Intent(Intent.ACTION_MAIN).apply {
                                    addCategory(Intent.CATEGORY_LAUNCHER)
                                    setPackage(packageName)
                                }
                                startActivity(i)
                            }
                        },
                        termsContent = {
                            // The share picker is shown once the splash screen has finished
                            var isAdDismissed by remember { mutableStateOf(false) }

                            if (isAdDismissed) {
                                // Runs once when the picker first enters composition; the repo
                                // already holds the shared intent from onCreate.
                                LaunchedEffect(Unit) { shareViewModel.refresh() }

                                // adViewCallback closes the activity. onItemClick expects
                                // item.data to be a VirtualAppInfo, launches its pkgName in the
                                // space spaceId with the item's intent, then finishes so Back does
                                // not return to the picker.
                                ShareView(
                                    viewModel = shareViewModel,
                                    adViewCallback = ::finish,
                                    onItemClick = { item ->
                                        val vInfo = item.data as VirtualAppInfo
                                        launchAppInSpace(
                                            userId = vInfo.spaceId,
                                            packageName = vInfo.pkgName,
                                            sharedIntent = item.intent,
                                        )
                                        finish()
                                    }
                                )
                            } else {
                                // When the splash calls back, isAdDismissed flips to true and
                                // termsContent recomposes into the picker branch. The flag uses
                                // remember, not rememberSaveable, so a recreated activity starts
                                // on the splash again.
                                PreferenceList.AppTheme {
                                    MarketBackground {
                                        ProductSplashScreen {
                                            isAdDismissed = true
                                        }
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
        setContentView(composeRoot)
    }
}
