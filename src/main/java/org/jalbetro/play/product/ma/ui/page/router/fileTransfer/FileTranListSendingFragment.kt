/*
 * Starts sending files through the view model once the view exists, then shows the sending screen
 * in two Compose views from one view binding. One view shows a foreground notification composable.
 * The other follows server state and resets the transfer when that state is an error. It also
 * handles back presses and draws SendingContent inside the theme and background wrappers. The
 * binding exists only between onCreateView and onDestroyView, and every use of it depends on that
 * window.
 */
package org.jalbetro.play.product.ma.ui.page.router.fileTransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.binding.CoordinatorComposeSixthBinding
import app.core.MessageDialogModel
import app.core.dismissTransactionDialog
import app.core.showDialogFromModel
import app.designsystem.components.MarketBackground
import app.filetransfer.ConnectionState
import app.filetransfer.FileTranListSendingComposables
import app.filetransfer.FileTranListSendingFragmentBase
import app.filetransfer.FileTransferViewModel2
import app.resources.StringIds
import app.theme.PreferenceList

class FileTranListSendingFragment : FileTranListSendingFragmentBase() {

    private val viewModel: FileTransferViewModel2 by viewModels()

    /**
     * Nulled in onDestroyView so the fragment keeps no reference to a destroyed view hierarchy;
     * the !! accesses assume the view currently exists.
     */
    private var binding: CoordinatorComposeSixthBinding? = null

    lateinit var dependency: dagger.Lazy<FileTransferViewModel>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = CoordinatorComposeSixthBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, while the viewModels() instance outlives the view, so the
        // same view model can receive this call more than once.
        viewModel.sendFiles(requireActivity())

        binding!!.secondComposeViewSixth.setContent {
            FileTranListSendingComposables.ForegroundNotification()
        }

        binding!!.firstComposeViewSixth.setContent {
            val serverState by viewModel.serverState.collectAsStateWithLifecycle()
            if (serverState is ConnectionState.Error) {
                // Keyed on Unit, the effect runs once while the error branch stays composed; if
                // the state leaves Error and later returns to it, the reset runs again.
                LaunchedEffect(Unit) { viewModel.resetTransfer() }
            }

            BackHandler {
                // Leave at once when everything is done, otherwise ask for confirmation first.
                if (viewModel.areAllItemsReady()) {
                    viewModel.dismiss()
                    activity?.finish()
                } else {
                    val dialogModel = MessageDialogModel.Builder().apply {
                        setMessageRes(StringIds.backConfirmMessage)
                        setCancelable(true)
                        setNegativeTextRes(StringIds.backConfirmNegativeText)
                    }.build()
                    // Observed with the view lifecycle; any click closes the dialog, but only a
                    // confirm dismisses the view model and finishes the activity.
                    dialogModel.clickEvents.observe(viewLifecycleOwner) { clickEvent ->
                        requireActivity().dismissTransactionDialog()
                        if (clickEvent.isConfirm()) {
                            viewModel.dismiss()
                            activity?.finish()
                        }
                    }
                    requireActivity().showDialogFromModel(dialogModel)
                }
            }

            PreferenceList {
                MarketBackground {
                    SendingContent(viewModel)
                }
            }
        }
    }
}
