/*
 * Hosts the file-receive screen in a fragment whose binding holds two Compose views: one draws the
 * app bar with back navigation and an optional zip picker, the other draws the receive content and
 * drives the transfer. Zips arriving through the view model's server and receive flows are
 * imported and unzipped, and each unzipped app starts an install launch tagged with a fresh
 * identifier. Results for those identifiers come back as repoStatus snapshots, which resume the
 * transfer and release the identifier. Both setContent calls read the binding with !!, so they
 * rely on onViewCreated running between onCreateView and onDestroyView.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.jalbetro.play.product.ma.ui.page.router.fileTransfer

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.IconButton
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import app.designsystem.components.MarketNavAppBar
import app.designsystem.components.MarketPage
import app.launcher.openTransferReceive
import app.theme.PreferenceList.AppTheme
import app.filetransfer.FileTranReceiveFragmentBase as BaseFragment
import app.filetransfer.FileTranReceiveComposables as FileTranReceiveContent
import app.filetransfer.FileTranReceiveFragmentArgs
import app.filetransfer.FileTransferViewModel as FileTranReceiveViewModel
import app.filetransfer.FileZipUtils as ReceiveFileHelper
import app.filetransfer.TranAppToInstall as ReceivedApk
import kotlinx.coroutines.launch
import app.cleaner.IdfFlowProvider
import app.identifier.IdentifierForceStopAppData as AppStateInfo
import app.identifier.IdentifierData
import app.identifier.IdentifierInstallData as InstallInfo
import app.identifier.IdentifierFlows
import app.resources.R
import app.binding.CoordinatorComposeEighthBinding as FragmentFileTranReceiveBinding
import app.state.LoadState as DataResult
import app.core.MessageDialogModel as MessageDialog
import app.core.dismissTransactionDialog
import app.core.showDialogFromModel
import app.core.showTransactionDialog
import app.flags.InstallFlags
import java.io.File
import java.util.UUID

class FileTranReceiveFragment : BaseFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so the fragment keeps no reference to a
     * destroyed view tree.
     */
    private var binding: FragmentFileTranReceiveBinding? = null

    /**
     * Scoped to this fragment through viewModels(), so both Compose views and every collector
     * below share one instance and its flows.
     */
    private val viewModel: FileTranReceiveViewModel by viewModels()

    /**
     * Only localData is read directly; the whole object is also passed to ReceiveContent.
     */
    private val args: FileTranReceiveFragmentArgs by navArgs()

    lateinit var dependency: dagger.Lazy<FileTransferViewModel>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val child = FragmentFileTranReceiveBinding.inflate(inflater, container, false)
        binding = child
        return child.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This view holds only the app bar; its back arrow calls the dispatcher that the
        // BackHandler in the other view registers with, so the arrow goes through the same exit
        // check as the system back.
        binding!!.secondComposeViewEighth.setContent {
            val context = LocalContext.current
            // A null uri, as when the picker is dismissed, does nothing.
            val launcher =
                rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
                    if (uri != null) {
                        // Any exception from the dialog, the copy or processFile is caught here
                        // and shown as a short toast.
                        try {
                            (requireActivity() as ComponentActivity).showTransactionDialog(
                                ""
                            )
                            // The picked document is copied into the view model's receive
                            // directory first, so processFile gets a File rather than the content
                            // Uri. The loading dialog is dismissed whether or not both calls return
                            // normally.
                            val receivedFile = ReceiveFileHelper.copyUriToFile(
                                context,
                                viewModel.receiveDir,
                                uri
                            )
                            viewModel.processFile(receivedFile)
                            (requireActivity() as ComponentActivity).dismissTransactionDialog()
                        } catch (e: java.lang.Exception) {
                            (requireActivity() as ComponentActivity).dismissTransactionDialog()
                            // localizedMessage can be null, so the exception's toString is the
                            // fallback text.
                            Toast.makeText(
                                context,
                                e.localizedMessage ?: e.toString(),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            AppTheme {
                MarketPage {
                    val backDispatcher =
                        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
                    MarketNavAppBar(
                        onNavigate = { backDispatcher?.onBackPressed() },
                        title = FileTranReceiveContent.lambda1,
                        actions = {
                            // Picking a local zip is only offered when the arguments allow it
                            if (args.localData) {
                                // The picker only offers documents of the application/zip MIME
                                // type.
                                IconButton(
                                    onClick = { launcher.launch(arrayOf("application/zip")) },
                                    content = FileTranReceiveContent.lambda2
                                )
                            }
                        }
                    )
                }
            }
        }

        // Every collector that drives the transfer lives in this composition, so they all stop
        // when it leaves.
        binding!!.firstComposeViewEighth.setContent {
            val context = LocalContext.current
            val activity = LocalActivity.current as AppCompatActivity
            // When uiState is true, back finishes the activity at once; otherwise the user is
            // asked to confirm.
            val uiState by viewModel.allReadyFlow.collectAsStateWithLifecycle()
            // Read by the when block below to apply identifier results.
            val uiState1 by viewModel.repoStatus.collectAsStateWithLifecycle()

            // Calls viewModel.dismiss when this composition leaves, such as when the view is
            // destroyed.
            DisposableEffect(Unit) {
                onDispose {
                    viewModel.dismiss()
                }
            }

            // Always enabled, so it takes every back press while composed, the app-bar arrow
            // included.
            BackHandler(true) {
                if (uiState) {
                    activity.finish()
                } else {
                    val build = MessageDialog.Builder().apply {
                        setTitleRes(R.string.receive_exit_title)
                        setCancelable(true)
                        setMessageRes(R.string.receive_exit_message)
                    }.build()
                    // Observed with viewLifecycleOwner so the observer goes away with the view;
                    // any click dismisses the dialog, and only confirm finishes the activity.
                    build.clickEvents.observe(viewLifecycleOwner) {
                        requireActivity().dismissTransactionDialog()
                        if (it.isConfirm()) {
                            activity.finish()
                        }
                    }
                    requireActivity().showDialogFromModel(build)
                }
            }

            // Server events: each received file is reported with onZipReceived before it is
            // imported.
            LaunchedEffect(Unit) {
                viewModel.serverEvents.collect { filePath: File ->
                    viewModel.onZipReceived(filePath)
                    // Unlike the receive-events path below, which unzips for any result of 0 or
                    // more, this path unzips only on 1; a result of 0 imports the zip here without
                    // unzipping it.
                    val result = viewModel.importZip(filePath)
                    // Auto-unzip happens only when importZip returns exactly 1 (a new app).
                    if (result == 1) {
                        viewModel.startUnzip(context, filePath)
                    }
                }
            }

            // Both collectors are children of this one effect scope, so they start and are
            // cancelled together.
            LaunchedEffect(Unit) {

                launch {
                    viewModel.receiveEventsFlow.collect { filePath: File ->
                        if (viewModel.importZip(filePath) >= 0) {
                            viewModel.startUnzip(context, filePath)
                        }
                    }
                }

                launch {
                    // Each unzipped app yields its own install request.
                    viewModel.unzipFlow.collect { apk: ReceivedApk ->
                        val identifier: () -> String = {
                            UUID.randomUUID().toString()
                        }
                        // A fresh random identifier per app lets results for several apps be told
                        // apart in the snapshot handling below.
                        val identifier2 = identifier()
                        // Registered before the launch, so the identifier is already known when
                        // its result arrives, including the -999 result written by the failure
                        // callback.
                        viewModel.addIdentifier(identifier2)
                        val space = apk.space
                        val pkg = apk.pkg
                        val apkPath = apk.apkPath
                        val buildIntent = Intent().also {
                            it.putExtra("identifier", identifier2)
                            it.putExtra("space", space)
                            it.putExtra("clone", false)
                            it.putExtra(
                                "source", "transmit://${pkg}?${apkPath}"
                            )
                            // Both flags are combined with a bitwise or into one int.
                            it.putExtra(
                                "install_flag",
                                InstallFlags.FLAG_INSTALL or InstallFlags.FLAG_TRANSMIT
                            )
                        }
                        // The callback writes a Success carrying InstallInfo under the same
                        // identifier, so a failed launch comes back through the same snapshot
                        // handling as a real install result.
                        activity.openTransferReceive(buildIntent, {
                            // -999 marks the install as cancelled: the request could not be sent
                            IdfFlowProvider.create().put(
                                identifier2,
                                DataResult.Success(InstallInfo(identifier2, space, pkg, -999))
                            )
                        })
                    }
                }
            }

            // Initial and Empty need no work; only a Snapshot carries results.
            when (uiState1) {
                IdentifierFlows.Initial, IdentifierFlows.Empty -> Unit
                is IdentifierFlows.Snapshot -> {
                    // The cast is explicit because uiState1 is a delegated property and cannot be
                    // smart-cast.
                    val list = (uiState1 as IdentifierFlows.Snapshot).idf
                    // Applies the results reported for pending identifiers
                    val onIdentifierData = { identifierData: IdentifierData ->
                        val result = identifierData.result
                        if (result is DataResult.Success) {
                            // Non-Success results, and data of any other type, are ignored.
                            val data = result.data
                            if (data is InstallInfo) {
                                // pkg is asserted non-null, so a result without a package throws
                                // here.
                                viewModel.resumeTransfer(
                                    data.space,
                                    data.pkg!!,
                                    data.code
                                )
                                // The identifier is removed even for the -999 (cancelled) result.
                                viewModel.removeIdentifier(data.identifier)
                                // A cancelled install leaves the dialog open.
                                if (data.code != -999) {
                                    activity.dismissTransactionDialog()
                                }
                            } else if (data is AppStateInfo) {
                                // A code of 1 is passed as true, any other code as false.
                                viewModel.emitUnzipFile(
                                    data.space,
                                    data.pkg!!,
                                    data.code == 1
                                )
                                // Like the install branch, the identifier is released once its
                                // result is applied.
                                viewModel.removeIdentifier(data.identifier)
                            }
                        }
                    }
                    // Entries are handled in list order, directly during composition rather than
                    // inside an effect.
                    list.forEach { onIdentifierData(it) }
                }
            }

            AppTheme {
                MarketPage {
                    // The content gets the same view model instance and the navigation arguments.
                    ReceiveContent(viewModel, args)
                }
            }
        }
    }
}
