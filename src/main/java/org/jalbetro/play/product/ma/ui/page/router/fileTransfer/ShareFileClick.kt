/*
 * Click handler that runs on the lifecycle owner's coroutine scope and imports the transfer's
 * received zip through the view model. When the result is zero or more, it shows the transaction
 * dialog and opens the sending flow with the transfer's package and space.
 */
package org.jalbetro.play.product.ma.ui.page.router.fileTransfer

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.filetransfer.FileTransferViewModel
import app.filetransfer.TranApp
import java.io.File
import java.util.UUID
import app.launcher.openTransferSending
import app.core.showTransactionDialog
import kotlinx.coroutines.launch

class ShareFileClick(

    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: FileTransferViewModel,
    private val tranApp: TranApp,
    private val activity: AppCompatActivity
) : () -> Unit {

    override fun invoke() {
        lifecycleOwner.lifecycleScope.launch {

            val result = viewModel.importZip(File(tranApp.receiveZipFilePath))

            if (result >= 0){

                activity.showTransactionDialog(null)

                // A new random identifier is registered with the view model before being put in
                // the extras, so the sending flow receives the same value.
                val identifier = UUID.randomUUID().toString()

                viewModel.addIdentifier(identifier)

                val args = Intent()

                args.putExtra("identifier",identifier)

                args.putExtra("source",tranApp.pkg)

                args.putExtra("space",tranApp.space)

                activity.openTransferSending(args)
            }
        }
    }

}
