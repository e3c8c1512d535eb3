/*
 * Shows the private space Compose screen inside a view-binding container and turns the screen's
 * callbacks into calls on the hosting activity. onCreateView inflates the binding, onViewCreated
 * sets composeHost as the content of its ComposeView, and onDestroyView clears the binding. Inside
 * composeHost, an activity-result launcher built on SystemAppsContract is handed to the screen,
 * and handleResult forwards its successful results into the space. Install, uninstall, launch and
 * info requests either build an intent or pass the space index straight to launcher helpers on the
 * activity.
 */
package org.jalbetro.play.product.ma.ui.page.privateSpace

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.binding.CoordinatorComposeSingleBinding
import app.designsystem.components.MarketBackground
import app.injection.BaseInjectFragment
import app.injection.PrivateSpaceScreen
import app.injection.PrivateSpaceViewModel
import app.launch.SystemAppsContract
import app.launcher.handleSpaceDeviceInfoRequest
import app.launcher.launchAppByRouter
import app.launcher.openAppDetail
import app.launcher.openMinfo
import app.launcher.startIntentInSpace
import app.launcher.startVendingIntent
import app.launcher.updateVendingInstallerState
import app.ui.theme.AppTheme

class PrivateSpaceMainFragment : BaseInjectFragment() {
    private val viewModel: PrivateSpaceViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses in this class depend on
     * being called inside that window.
     */
    private var binding: CoordinatorComposeSingleBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CoordinatorComposeSingleBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Acts only on RESULT_OK (-1), so a cancel or any other code is dropped. An OK result is
     * expected to carry data, and a null intent makes the !! throw. The intent is restarted in the
     * space with clone forced to false, whatever value the picker set.
     */
    private fun handleResult(activity: AppCompatActivity, result: ActivityResult) {
        if (result.resultCode == -1) {
            val intent: Intent = result.data!!
            // The dialog is hidden only when the source equals this prefixed vending string
            // exactly.
            if ("package://com.android.vending" == intent.getStringExtra("source")) {
                intent.putExtra("forceHideDialog", true)
            }
            intent.putExtra("clone", false)
            activity.startIntentInSpace(intent)
        }
    }

    /**
     * Builds a fresh intent holding the space index and source, then starts it in the space with
     * the given clone flag.
     */
    private fun startInstallFlow(
        activity: AppCompatActivity,
        spaceIndex: Int,
        source: String,
        clone: Boolean
    ) {
        val intent = Intent()
        if ("package://com.android.vending" == source) {
            intent.putExtra("forceHideDialog", true)
        }
        intent.putExtra("space", spaceIndex)
        intent.putExtra("source", source)
        intent.putExtra("clone", clone)
        activity.startIntentInSpace(intent)
    }

    private fun launchVendingInstaller(activity: AppCompatActivity, spaceIndex: Int, source: String) {
        val intent = Intent()
        if ("com.android.vending" == source) {
            intent.putExtra("forceHideDialog", true)
        }
        intent.putExtra("space", spaceIndex)
        intent.putExtra("source", source)
        activity.startVendingIntent(intent)
    }

    private fun showDeviceInfo(activity: AppCompatActivity, spaceIndex: Int) {
        openMinfo(activity, spaceIndex)
    }

    private fun openPackage(activity: AppCompatActivity, spaceIndex: Int, packageUri: String) {
        openAppDetail(activity, spaceIndex, packageUri)
    }

    /**
     * Assumes the fragment is hosted by PrivateSpaceActivity; any other host makes this cast throw
     * ClassCastException.
     */
    private fun navigateHome(activity: AppCompatActivity) {
        (activity as PrivateSpaceActivity).navigateToHome()
    }

    private fun launchApp(activity: AppCompatActivity, spaceIndex: Int, packageName: String) {
        activity.launchAppByRouter(spaceIndex, packageName)
    }

    private fun updateInstaller(activity: AppCompatActivity, spaceIndex: Int, enabled: Boolean) {
        activity.updateVendingInstallerState(spaceIndex, enabled)
    }

    private fun handleDeviceInfo(activity: AppCompatActivity, spaceIndex: Int) {
        activity.handleSpaceDeviceInfoRequest(spaceIndex)
    }

    /**
     * rememberLauncherForActivityResult keeps one registration across recompositions, so results
     * still reach handleResult even though a new contract object is built each time this runs.
     */
    @Composable
    private fun composeHost(activity: AppCompatActivity) {
        val contract = SystemAppsContract()
        val resultLauncher = rememberLauncherForActivityResult(contract) { handleResult(activity, it) }
        AppTheme {
            MarketBackground {
                // Each provider lambda captures the activity passed in from onViewCreated and
                // hands the screen's arguments to one private helper; aboutPrivateSpaceProvider
                // takes no arguments and goes to the home destination.
                PrivateSpaceScreen(
                    viewModel = viewModel,
                    onLaunchApp = { spaceIndex, packageName ->
                        launchApp(activity, spaceIndex, packageName)
                    },
                    selectAppLauncher = resultLauncher,
                    appDetailProvider = { spaceIndex, packageUri ->
                        openPackage(activity, spaceIndex, packageUri)
                    },
                    aboutPrivateSpaceProvider = {
                        navigateHome(activity)
                    },
                    installProvider = { spaceIndex, source, clone ->
                        startInstallFlow(activity, spaceIndex, source, clone)
                    },
                    uninstallProvider = { spaceIndex, source ->
                        launchVendingInstaller(activity, spaceIndex, source)
                    },
                    vendingInstallerStateSwitchProvider = { spaceIndex, enabled ->
                        updateInstaller(activity, spaceIndex, enabled)
                    },
                    memoryInfoProvider = { spaceIndex ->
                        showDeviceInfo(activity, spaceIndex)
                    },
                    spaceDeviceInfoProvider = { spaceIndex ->
                        handleDeviceInfo(activity, spaceIndex)
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireActivity throws if the fragment is detached, and the cast throws if the host is
        // not an AppCompatActivity; this one activity is then used by every callback.
        val activity = requireActivity() as AppCompatActivity
        binding!!.composeViewLabelTxt.setContent { composeHost(activity) }
    }
}
