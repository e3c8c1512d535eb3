package org.jalbetro.play.product.ma.ui.page.router.fileTransfer

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import app.ads.AppRuntime
import app.designsystem.components.MarketNavAppBar
import app.designsystem.components.MarketPage
import app.launcher.openTransferReceive
import app.vip.canAutoUnzip
import app.theme.AppTheme
import app.filetransfer.BaseFragment
import app.filetransfer.FileTranReceiveContent
import app.filetransfer.FileTranReceiveFragmentArgs
import app.filetransfer.FileTranReceiveViewModel
import app.filetransfer.ReceiveFileHelper
import app.filetransfer.ReceivedApk
import kotlinx.coroutines.launch
import app.cleaner.IdentifierEventBus
import app.identifier.AppStateInfo
import app.identifier.IdentifierData
import app.identifier.InstallInfo
import app.resources.R
import mq.IdentifierDataState
import app.binding.FragmentFileTranReceiveBinding
import app.state.DataResult
import app.core.MessageDialog
import app.core.dismissDialog
import app.core.showDialog
import app.core.showLoadingDialog
import rj.ViewModelFactory
import app.flags.InstallFlags
import java.io.File
import java.util.UUID
import javax.inject.Inject

class FileTranReceiveFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; cleared there so the fragment does not
     * keep the destroyed view hierarchy.
     */
    private var binding: FragmentFileTranReceiveBinding? = null

    private val viewModel: FileTranReceiveViewModel by viewModels()

    private val args: FileTranReceiveFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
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
        // Safe to dereference here because onCreateView has just assigned the binding.
        binding!!.secondView.setContent {
            val context = LocalContext.current
            val launcher =
                rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
                    if (uri != null) {
                        try {
                            showLoadingDialog(
                                (requireActivity() as ComponentActivity),
                                null
                            )
                            // The picked document is copied into the view model's receive
                            // directory first, so processFile gets a File rather than the content
                            // Uri. The loading dialog is dismissed only if both calls return
                            // normally.
                            val receivedFile = ReceiveFileHelper.copyToReceiveDir(
                                context,
                                viewModel.receiveDir,
                                uri
                            )
                            viewModel.processFile(receivedFile)
                            dismissDialog((requireActivity() as ComponentActivity))
                        } catch (e: java.lang.Exception) {
                        }
                    }
                }
            AppTheme {
                MarketPage {
                    val backDispatcher =
                        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
                    MarketNavAppBar(
                        onBackClick = { backDispatcher?.onBackPressed() },
                        title = FileTranReceiveContent.title,
                        actions = {
                            // Picking a local zip is only offered when the arguments allow it
                            if (args.canPickFile) {
                                IconButton(
                                    onClick = { launcher.launch(arrayOf("application/zip")) },
                                    content = FileTranReceiveContent.pickFileIcon
                                )
                            }
                        }
                    )
                }
            }
        }

        binding!!.firstView.setContent {
            val context = LocalContext.current
            val activity = LocalActivity.current as AppCompatActivity
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            val uiState1 by viewModel.repoStatus.collectAsStateWithLifecycle()

            // Runs viewModel.dismiss() when this composition leaves, such as when the view is torn
            // down.
            DisposableEffect(Unit) {
                onDispose {
                    viewModel.dismiss()
                }
            }

            // Always enabled. Once uiState is true, back finishes the activity at once; otherwise
            // the user must confirm exiting.
            BackHandler(true) {
                if (uiState) {
                    activity.finish()
                } else {
                    val build = MessageDialog.Builder().apply {
                        setTitleRes(R.string.receive_exit_title)
                        setCancelable(true)
                        setMessageRes(R.string.receive_exit_message)
                    }.build()
                    // Observed with the view's lifecycle so clicks stop being delivered after the
                    // view is destroyed. Any click closes the dialog, but only a confirm finishes
                    // the activity.
                    build.clickEvents.observe(viewLifecycleOwner) {
                        dismissDialog(requireActivity())
                        if (it.isConfirm()) {
                            activity.finish()
                        }
                    }
                    showDialog(requireActivity(), build)
                }
            }

            LaunchedEffect(Unit) {
                viewModel.receiveEventsFlow.collect { filePath: File ->
                    viewModel.onZipReceived(filePath)
                    val result = viewModel.importZip(filePath)
                    // Auto-unzip happens only when the runtime allows it and importZip returns
                    // exactly 1.
                    if (canAutoUnzip(AppRuntime.current()) && result == 1) {
                        viewModel.emitUnzipFile(context, filePath)
                    }
                }
            }

            LaunchedEffect(Unit) {

                // Each collect suspends for as long as the composition lives, so both flows need
                // their own coroutine. In one coroutine the second collect would never start.
                launch {
                    viewModel.allReadyFlow.collect { filePath: File ->
                        if (viewModel.importZip(filePath) >= 0) {
                            viewModel.emitUnzipFile(context, filePath)
                        }
                    }
                }

                launch {
                    viewModel.unzipFlow.collect { apk: ReceivedApk ->
                        val identifier: () -> String = {
                            UUID.randomUUID().toString()
                        }
                        // A fresh identifier per APK is registered before the install screen
                        // opens, so results posted under it can be matched and removed later.
                        val identifier2 = identifier()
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
                            it.putExtra(
                                "install_flag",
                                InstallFlags.FLAG_INSTALL or InstallFlags.FLAG_TRANSMIT
                            )
                        }
                        activity.openTransferReceive(buildIntent, {
                            // -999 marks the placeholder result posted when the install screen opens
                            IdentifierEventBus.instance.post(
                                identifier2,
                                DataResult.Success(InstallInfo(identifier2, space, pkg, -999))
                            )
                        })
                    }
                }
            }

            when (uiState1) {
                IdentifierDataState.Loading, IdentifierDataState.Idle -> Unit
                is IdentifierDataState.Success -> {
                    // uiState1 is a delegated property, so it cannot be smart-cast and needs an
                    // explicit cast.
                    val list = (uiState1 as IdentifierDataState.Success).data
                    // Applies the results reported for pending identifiers
                    val onIdentifierData = { identifierData: IdentifierData ->
                        val result = identifierData.result
                        if (result is DataResult.Success) {
                            val data = result.data
                            if (data is InstallInfo) {
                                // packageName must be non-null here; a null throws and stops the
                                // handling of the whole list.
                                viewModel.updateInstallResult(
                                    data.space,
                                    data.packageName!!,
                                    data.status
                                )
                                // The identifier is removed even for the -999 placeholder result.
                                viewModel.removeIdentifier(data.identifier)
                                // The placeholder does not end the install, so the dialog stays
                                // open until a real status arrives.
                                if (data.status != -999) {
                                    dismissDialog(activity)
                                }
                            } else if (data is AppStateInfo) {
                                // A status of 1 maps to true; any other value maps to false.
                                viewModel.updateAppState(
                                    data.space,
                                    data.packageName!!,
                                    data.status == 1
                                )
                                viewModel.removeIdentifier(data.identifier)
                            }
                        }
                    }
                    list.forEach { onIdentifierData(it) }
                }
            }

            AppTheme {
                MarketPage {
                    FileTranReceiveScreen(viewModel, args)
                }
            }
        }
    }
}
