/*
 * Click handler that runs on the lifecycle owner's coroutine scope, so the work is cancelled with
 * that lifecycle. It imports the transfer's received zip through the view model. Only when the
 * result is zero or more does it show the transaction dialog and start unzipping that same file.
 */
package org.jalbetro.play.product.ma.ui.page.router.fileTransfer

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.filetransfer.FileTransferViewModel
import app.filetransfer.TranApp
import java.io.File
import kotlinx.coroutines.launch
import app.core.showTransactionDialog

class OpenFileClick(

    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: FileTransferViewModel,
    private val tranApp: TranApp,
    private val activity: AppCompatActivity,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        lifecycleOwner.lifecycleScope.launch {

            val result = viewModel.importZip(File(tranApp.receiveZipFilePath))

            if (result >= 0){

                activity.showTransactionDialog(null)

                viewModel.startUnzip(context, File(tranApp.receiveZipFilePath))
            }
        }
    }

}
