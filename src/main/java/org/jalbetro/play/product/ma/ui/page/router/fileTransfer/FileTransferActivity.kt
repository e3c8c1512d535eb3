/*
 * Hosts the file transfer navigation graph in an activity that keeps the screen on. It forwards
 * new intents and up navigation to the NavHostFragment's controller.
 */
package org.jalbetro.play.product.ma.ui.page.router.fileTransfer

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.core.dismissDialogOnDestroy
import app.core.observeConnectionRestart
import app.core.observeUserPreferences
import app.filetransfer.FileTransferBaseActivity
import app.launcher.showAdConsent
import app.resources.LayoutIds
import app.resources.ViewIds

class FileTransferActivity : FileTransferBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is called before super.onCreate so the edge-to-edge window setup is in place before
        // the base activity runs.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        dismissDialogOnDestroy()
        observeUserPreferences()
        observeConnectionRestart()
        showAdConsent()
        // This is set last, and getNavHostFragment only works after this layout, which holds the
        // NavHostFragment, is inflated.
        setContentView(LayoutIds.activityFileTransfer)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls return this one instead of the
        // launch intent.
        setIntent(intent)
        getNavHostFragment().handleDeepLink(intent)
    }

    private fun getNavHostFragment(): NavController {
        return supportFragmentManager.findFragmentById(ViewIds.navHostFragment).let {
            (it as NavHostFragment).navController
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to the default up handling when the controller has no destination to pop.
        return getNavHostFragment().navigateUp() || super.onSupportNavigateUp()
    }
}
