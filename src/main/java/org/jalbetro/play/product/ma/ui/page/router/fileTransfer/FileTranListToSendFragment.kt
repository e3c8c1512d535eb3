/*
 * Shows the send list screen. The fragment inflates a binding that holds two Compose views and
 * starts a transfer through its fragment-scoped view model. It then renders the send content
 * inside the theme and background wrappers. The binding exists only between onCreateView and
 * onDestroyView, and onViewCreated depends on that order.
 */
package org.jalbetro.play.product.ma.ui.page.router.fileTransfer

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.binding.CoordinatorComposeSeventhBinding
import app.designsystem.components.MarketBackground
import app.filetransfer.FileTranListComposables
import app.filetransfer.FileTranListToSendFragmentBase
import app.filetransfer.FileTransferViewModel3
import app.filetransfer.ToSendContent
import app.theme.PreferenceList

class FileTranListToSendFragment : FileTranListToSendFragmentBase() {
    lateinit var dependency: dagger.Lazy<FileTransferViewModel>
    /**
     * viewModels() scopes this to the fragment, so the instance outlives view recreation and
     * configuration changes.
     */
    val viewModel: FileTransferViewModel3 by viewModels()
    private var binding: CoordinatorComposeSeventhBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return CoordinatorComposeSeventhBinding.inflate(
            inflater,
            container,
            false
        ).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // This is read once per view creation, so a permission granted later is not seen until the
        // view is rebuilt; ToSendContent receives the result as connected.
        val hasCameraPermission = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        
        // This runs each time onViewCreated fires, including when the view is rebuilt on return
        // from the back stack.
        viewModel.startTransfer()

        // The binding is non-null here because onCreateView assigned it just before and
        // onDestroyView has not run yet.
        val binding = this.binding!!

        binding.secondComposeViewSeventh.setContent(FileTranListComposables.`lambda-4`)

        binding.firstComposeViewSeventh.setContent {
            PreferenceList.Content {
                MarketBackground {
                    ToSendContent(
                        viewModel = viewModel,
                        connected = hasCameraPermission
                    )
                }
            }
        }
    }
}
