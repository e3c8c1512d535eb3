/*
 * Hosts a navigation graph in the NavHostFragment of the router layout. On create it sets up
 * edge-to-edge, dialog cleanup, preference observation and ad consent. Up navigation and new
 * intents both go through that fragment's NavController.
 */
package org.jalbetro.play.product.ma

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import activities.BaseRouterActivity
import app.core.observeUserPreferences
import app.core.dismissDialogOnDestroy
import app.launcher.showAdConsent
import app.resources.ViewIds
import app.resources.LayoutIds

class RouterActivity : BaseRouterActivity() {

    override fun onSupportNavigateUp(): Boolean =
        getNavHostController().navigateUp() || super.onSupportNavigateUp()

    /**
     * The lookup and cast only succeed after setContentView has inflated the layout that holds
     * navHostFragment.
     */
    fun getNavHostController(): NavController =
        (this.supportFragmentManager
            .findFragmentById(ViewIds.navHostFragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        dismissDialogOnDestroy()
        observeUserPreferences()
        showAdConsent()
        setContentView(LayoutIds.activityRouter)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent sent to the running instance becomes in-graph navigation instead of a new
        // screen.
        getNavHostController().handleDeepLink(intent)
    }
}
