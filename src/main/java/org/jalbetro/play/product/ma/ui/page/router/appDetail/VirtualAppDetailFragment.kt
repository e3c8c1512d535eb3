/*
 * Shows a detail screen for one package in a numbered space and turns the user's actions on it
 * into launcher calls, results and an optional data export. The fragment builds an
 * AppDetailViewModel around the repository after targeting it at the navigation arguments, then
 * hands it to two Compose hosts. Most actions create a random identifier, register it with the
 * view model and pass it along with the request. Results come back through the view model's disk
 * flow as batches; each successful result is tracked and then drives view model calls such as
 * removing the identifier, refreshing or dismissing. Export loads a zip off the main thread, asks
 * the user for a destination and copies the zip there.
 */
package org.jalbetro.play.product.ma.ui.page.router.appDetail

import app.analytics.Dispatcher as AnalyticsTracker
import app.analytics.trackScreenView
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.binding.ComposeListBinding
import app.designsystem.components.MarketBackground as AppSurface
import dagger.hilt.android.AndroidEntryPoint
import app.detail.AppDetailRepository
import app.detail.AppDetailViewModel
import app.detail.DetailBanner
import app.detail.Hilt_VirtualAppDetailFragment
import app.detail.VirtualAppDetailFragmentArgs
import app.detail.VirtualAppDetailView
import app.filetransfer.FileZipUtils
import app.flags.StatusCodes
import app.identifier.IdentifierClearAppCache
import app.identifier.IdentifierClearAppData
import app.identifier.IdentifierForceStop
import app.identifier.IdentifierGenerateDevice
import app.identifier.IdentifierInstall
import app.identifier.IdentifierInverseGoogleInstaller
import app.identifier.IdentifierResult
import app.identifier.IdentifierUninstall
import dagger.Lazy as LazyProvider
import java.io.File
import java.io.FileInputStream
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.launcher.cacheVendingState
import app.launcher.createAliasIcon
import app.launcher.createShortcutAsync
import app.launcher.launchAppByRouter
import app.launcher.launchWithIntent
import app.launcher.openAppDetail
import app.launcher.openPrivateSpace
import app.launcher.openStoreListing
import app.launcher.startInstallFlow
import app.launcher.startIntentWithFlags
import app.launcher.startSpaceIntent
import loading.hideLoading
import loading.showLoading
import app.state.LoadState as Outcome
import app.resources.StringIds
import app.transfer.TransferState as IdentifierDataState
import app.sysinfo.VirtualAppInfo
import app.ui.theme.AppTheme
import app.ui.ThrottledToaster

@AndroidEntryPoint
class VirtualAppDetailFragment : Hilt_VirtualAppDetailFragment() {
    @Inject
    lateinit var virtualAppDetailRepo: LazyProvider<AppDetailRepository>

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    /**
     * Set just before the save-document picker opens and read when it returns; it must be
     * initialized before either onZipPicked or exportAppDataTo runs.
     */
    lateinit var appDataZipFile: File
    /**
     * Non-null only between onCreateView and onDestroyView, which is when the !! reads elsewhere
     * are valid.
     */
    private var binding: ComposeListBinding? = null
    val args: VirtualAppDetailFragmentArgs by navArgs()

    /**
     * Registered at construction, as the result API requires; the "application/zip" MIME type is
     * given to the document creator, and the callback receives null when no document is chosen.
     */
    private val zipPickerLauncher =
        registerForActivityResult(ActivityResultContracts.CreateDocument("application/zip")) { uri ->
            onZipPicked(uri)
        }

    private fun onZipPicked(uri: Uri?) {
        // A null uri means no destination was picked, so the zip's whole parent folder is deleted
        // rather than copied.
        if (uri != null) exportAppDataTo(uri) else appDataZipFile.getParentFile()
            ?.let { FileZipUtils.deleteRecursively(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the zip path after recreation, so a picker result that arrives in a new
        // instance can still find the file.
        savedInstanceState?.getString("appDataZipFile")?.let { appDataZipFile = File(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Guarded because the lateinit property is unset until an export has started.
        if (::appDataZipFile.isInitialized) outState.putString("appDataZipFile", appDataZipFile.path)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ComposeListBinding.inflate(inflater, container, false)
        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the old view after it is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new view model is built each time the view is created and is not stored in a field.
        // The Compose content keeps the only reference, and DisposeEffect releases it.
        val viewModel = AppDetailViewModel(
            virtualAppDetailRepo.get().apply { setTarget(args.space, args.pkg) }
        )

        val b = binding!!
        b.composeSecond.setContent {
            // The second compose slot shows only the banner; the detail content goes into the
            // first.
            DetailBanner()
        }
        b.composeFirst.setContent {
            ContentHost(viewModel, this@VirtualAppDetailFragment).Content()
        }
    }

    // Copies the prepared zip into the chosen document, then removes its temporary folder.
    fun exportAppDataTo(uri: Uri) {
        try {
            val out = context?.contentResolver?.openOutputStream(uri)
            // If the resolver or stream is null, output!! throws inside the try. The failure toast
            // is then shown, and the finally block still removes the folder.
            out.use { output ->
                FileInputStream(appDataZipFile).use { it.copyTo(output!!) }
            }
            ThrottledToaster.postToast(StringIds.exportDataSuccess, 0)
        } catch (e: Exception) {
            e.printStackTrace()
            ThrottledToaster.postToast(StringIds.exportDataFailed, 0)
        } finally {
            // Runs on success and failure alike, so the temporary folder never outlives one export
            // attempt.
            appDataZipFile.getParentFile()
                ?.let { FileZipUtils.deleteRecursively(it) }
        }
    }

    /**
     * Holds the view model and fragment for the composables and callbacks below, which call back
     * into the fragment for its activity, tracker and picker.
     */
    internal class ContentHost(
        private val viewModel: AppDetailViewModel,
        private val fragment: VirtualAppDetailFragment
    ) {
        @Composable
        fun Content() {
            // The flow is collected only while the lifecycle is at least started, so results
            // delivered in the background are picked up on return.
            val diskState: State<IdentifierDataState> =
                viewModel.getDiskFlow().collectAsStateWithLifecycle()
            // This runs in an effect keyed on the state, so each result in the list is passed to
            // the handlers only when the state changes, not on every recomposition.
            val data = unwrapState(diskState)
            LaunchedEffect(data) {
                if (data is IdentifierDataState.Batch) {
                    // Results are handled in list order; a batch with several entries runs every
                    // matching handler in turn.
                    data.data.forEach { handleIdentifierData(fragment, viewModel, it) }
                }
            }
            ScaffoldContent(viewModel, fragment).Content()
            DisposeEffect(viewModel)
        }

        private fun unwrapState(
            state: State<IdentifierDataState>
        ): IdentifierDataState = state.value

        private fun handleIdentifierData(
            fragment: VirtualAppDetailFragment,
            viewModel: AppDetailViewModel,
            identifierData: IdentifierResult
        ) {
            // Only Success outcomes are acted on; any other outcome is dropped without tracking.
            val outcome = identifierData.result
            if (outcome is Outcome.Success) {
                val result = outcome.data
                // Each successful result is reported by its string form before being dispatched;
                // types not matched below are tracked and nothing more.
                fragment.analyticsHelper.trackScreenView(result.toString())

                when (result) {
                    is IdentifierForceStop -> {
                        // Force stop dismisses without removing its identifier, unlike the
                        // generate, install, uninstall and installer cases.
                        viewModel.dismiss()
                    }

                    is IdentifierGenerateDevice -> {
                        // The identifier is removed first, so the refresh and dismiss that follow
                        // no longer count this request as pending.
                        viewModel.removeIdentifier(result.identifier)
                        viewModel.refresh()
                        viewModel.dismiss()
                    }

                    is IdentifierInstall -> {
                        viewModel.removeIdentifier(result.identifier)
                        viewModel.startDownload()
                    }

                    is IdentifierUninstall -> {
                        viewModel.removeIdentifier(result.identifier)
                    }

                    is IdentifierInverseGoogleInstaller -> {
                        viewModel.removeIdentifier(result.identifier)
                        viewModel.observeProgress()
                    }

                    is IdentifierClearAppData -> {
                        // Clearing data and clearing cache take the same path: dismiss, then
                        // resume the download, with the identifier left registered.
                        viewModel.dismiss()
                        viewModel.resumeDownload()
                    }

                    is IdentifierClearAppCache -> {
                        viewModel.dismiss()
                        viewModel.resumeDownload()
                    }
                }
            }
        }

        @Composable
        private fun DisposeEffect(viewModel: AppDetailViewModel) {
            // Keyed on Unit, so the effect is set up once and release() runs only when this
            // content leaves composition.
            androidx.compose.runtime.DisposableEffect(Unit) {
                onDispose { viewModel.release() }
            }
        }

        internal class ScaffoldContent(
            private val viewModel: AppDetailViewModel,
            private val fragment: VirtualAppDetailFragment
        ) {
            @Composable
            fun Content() {
                // Wraps the actions in the app theme and surface so the detail view draws with
                // them.
                AppTheme {
                    AppSurface {
                        AppDetailActions(viewModel, fragment).Content()
                    }
                }
            }
        }

        internal class AppDetailActions(
            private val viewModel: AppDetailViewModel,
            private val fragment: VirtualAppDetailFragment
        ) {
            @Composable
            fun Content() {
                // Pads for the system bars on the sides and bottom only.
                val modifier = Modifier.fillMaxWidth().windowInsetsPadding(
                    WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
                )
                Box(modifier) {
                    // The cast assumes the host is an AppCompatActivity; any other host throws
                    // here while composing.
                    val activity = fragment.requireActivity() as AppCompatActivity
                    // Callbacks are passed by position and must match the order
                    // VirtualAppDetailView declares; swapping two lambdas of the same shape would
                    // still compile.
                    VirtualAppDetailView(
                        viewModel,
                        { space, info -> handleAppAction(fragment, space, info) },
                        activity::launchAppByRouter,
                        { space, pkg -> openAppInfo(fragment, space, pkg) },
                        { space, pkg -> openRouterIntent(viewModel, fragment, space, pkg) },
                        { space, pkg -> openPackageIntent(viewModel, fragment, space, pkg) },
                        { space, pkg -> openAppWithIdentifier(viewModel, fragment, space, pkg) },
                        { space, pkg, label, image ->
                            showAppInfoDialog(
                                fragment, space, pkg, label, image
                            )
                        },
                        { space, pkg, label, image ->
                            createShortcutWithIdentifier(
                                viewModel,
                                fragment,
                                space,
                                pkg,
                                label,
                                image
                            )
                        },
                        { space, enabled -> setLaunchOption(viewModel, fragment, space, enabled) },
                        { space, pkg -> clearIdentifier(viewModel, space, pkg) },
                        { space, pkg -> openInstallIntent(viewModel, fragment, space, pkg) },
                        { label -> exportAppData(fragment, viewModel, label) },
                    )
                }
            }

            private fun openInstallIntent(
                viewModel: AppDetailViewModel,
                fragment: VirtualAppDetailFragment,
                space: Int,
                pkg: String
            ) {
                // The identifier is registered before the flow starts, so a result carrying it can
                // be matched when it returns through the disk flow.
                val id = UUID.randomUUID().toString()
                viewModel.addIdentifier(id)
                val intent = Intent()
                intent.putExtra("space", space)
                intent.putExtra("source", "package://$pkg")
                intent.putExtra("install_flag", StatusCodes.valueOne)
                intent.putExtra("identifier", id)
                (fragment.requireActivity() as AppCompatActivity).startInstallFlow(intent, true)
            }

            private fun openAppWithIdentifier(
                viewModel: AppDetailViewModel,
                fragment: VirtualAppDetailFragment,
                space: Int,
                pkg: String
            ) {
                // Same register-then-start pattern as the intent actions, but the identifier goes
                // straight to startSpaceIntent instead of an Intent extra.
                val id = UUID.randomUUID().toString()
                viewModel.addIdentifier(id)
                (fragment.requireActivity() as AppCompatActivity).startSpaceIntent(space, pkg, id)
            }

            /**
             * Takes no identifier and registers nothing, so no result from this call is tied to a
             * pending request.
             */
            private fun showAppInfoDialog(
                fragment: VirtualAppDetailFragment,
                space: Int,
                pkg: String,
                label: String,
                image: Any
            ) {
                (fragment.requireActivity() as AppCompatActivity).createShortcutAsync(space, pkg, label, image)
            }

            private fun createShortcutWithIdentifier(
                viewModel: AppDetailViewModel,
                fragment: VirtualAppDetailFragment,
                space: Int,
                pkg: String,
                label: String,
                image: Any
            ) {
                // Registers an identifier before requesting the alias icon, the same pattern as
                // the intent actions.
                val id = UUID.randomUUID().toString()
                viewModel.addIdentifier(id)
                (fragment.requireActivity() as AppCompatActivity).createAliasIcon(space, pkg, label, image, id)
            }

            private fun setLaunchOption(
                viewModel: AppDetailViewModel,
                fragment: VirtualAppDetailFragment,
                space: Int,
                enabled: Boolean
            ) {
                // The enabled flag is passed with the space and identifier. The package is not
                // part of this request.
                val id = UUID.randomUUID().toString()
                viewModel.addIdentifier(id)
                (fragment.requireActivity() as AppCompatActivity).cacheVendingState(space, enabled, id)
            }

            private fun handleAppAction(
                fragment: VirtualAppDetailFragment,
                requestCode: Int,
                virtualAppInfo: VirtualAppInfo
            ) {
                // Code 1 opens the store listing and code 2 the app detail for the info's space
                // and package; any other code does nothing.
                when (requestCode) {
                    1 -> {
                        (fragment.requireActivity() as AppCompatActivity).openStoreListing(
                            virtualAppInfo.spaceId,
                            virtualAppInfo.pkgName
                        )
                    }

                    2 -> {
                        (fragment.requireActivity() as AppCompatActivity).openAppDetail(
                            virtualAppInfo.spaceId,
                            virtualAppInfo.pkgName
                        )
                    }
                }
            }

            private fun exportAppData(
                fragment: VirtualAppDetailFragment,
                viewModel: AppDetailViewModel,
                label: String
            ) {
                // The loading indicator is shown on the caller's thread before the background load
                // starts and is hidden on the main thread afterwards.
                showLoading(fragment.requireActivity() as ComponentActivity, null)
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    // Runs on the IO dispatcher. A null result skips the picker but still hides
                    // the loading indicator.
                    val zipFile = viewModel.loadFile(label)
                    withContext(Dispatchers.Main) {
                        zipFile?.let {
                            // The file is stored on the fragment before the picker opens, because
                            // the picker callback and the state saved across recreation read it
                            // from there.
                            fragment.appDataZipFile = it
                            // The zip's own file name is offered as the suggested document name.
                            fragment.zipPickerLauncher.launch(it.name)
                        }
                        hideLoading(fragment.requireActivity() as ComponentActivity)
                    }
                }
            }

            private fun openAppInfo(
                fragment: VirtualAppDetailFragment,
                space: Int,
                pkg: String
            ) {
                (fragment.requireActivity() as AppCompatActivity).openPrivateSpace(space, pkg)
            }

            private fun openRouterIntent(
                viewModel: AppDetailViewModel,
                fragment: VirtualAppDetailFragment,
                space: Int,
                pkg: String
            ) {
                val id = UUID.randomUUID().toString()
                viewModel.addIdentifier(id)
                val intent = Intent()
                intent.putExtra("space", space)
                intent.putExtra("source", pkg)
                intent.putExtra("identifier", id)
                (fragment.requireActivity() as AppCompatActivity).startIntentWithFlags(intent, false)
            }

            private fun openPackageIntent(
                viewModel: AppDetailViewModel,
                fragment: VirtualAppDetailFragment,
                space: Int,
                pkg: String
            ) {
                // Builds the same extras as openRouterIntent but starts them through
                // launchWithIntent.
                val id = UUID.randomUUID().toString()
                viewModel.addIdentifier(id)
                val intent = Intent()
                intent.putExtra("space", space)
                intent.putExtra("source", pkg)
                intent.putExtra("identifier", id)
                (fragment.requireActivity() as AppCompatActivity).launchWithIntent(intent)
            }

            private fun clearIdentifier(
                viewModel: AppDetailViewModel,
                requestCode: Int,
                resultData: String
            ) {
                // Whatever the view passes in, the only effect is to cancel the view model's
                // download.
                viewModel.cancelDownload()
            }
        }
    }
}
