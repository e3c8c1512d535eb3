/*
 * Shows the file transfer entry screen. The fragment inflates a binding with two Compose views and
 * fills the first with the themed transfer view. That view gets three callbacks that call the
 * launchers for receiving and sending.
 */
package org.jalbetro.play.product.ma.ui.page.router.fileTransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.binding.CoordinatorComposeFifthBinding
import app.designsystem.components.MarketBackground
import app.filetransfer.FileTranMainComposables
import app.filetransfer.FileTranMainFragmentBase
import app.filetransfer.fileTranView
import app.launcher.openTransferReceive
import app.launcher.openTransferToSend
import app.theme.PreferenceList

class FileTranMainFragment : FileTranMainFragmentBase() {
    private var binding: CoordinatorComposeFifthBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return CoordinatorComposeFifthBinding.inflate(
            inflater,
            container,
            false
        ).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the view references once the view is torn down; onViewCreated
        // unwraps it with !! and depends on this lifecycle order.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        val binding = this.binding!!

        binding.secondComposeViewFifth.setContent(FileTranMainComposables.lambda4)

        binding.firstComposeViewFifth.setContent {
            PreferenceList.Content {
                MarketBackground {
                    // Each callback resolves the activity only when invoked, not during
                    // composition. The first two differ only in the boolean passed to
                    // openTransferReceive.
                    fileTranView(
                        { openTransferReceive(requireActivity() as AppCompatActivity, true) },
                        { openTransferReceive(requireActivity() as AppCompatActivity, false) },
                        { openTransferToSend(requireActivity() as AppCompatActivity) }
                    )
                }
            }
        }
    }
}
