/*
 * Click handler that, when invoked, asks the view model to delete the transfer entry it was built
 * with.
 */
package org.jalbetro.play.product.ma.ui.page.router.fileTransfer

import app.filetransfer.FileTransferViewModel
import app.filetransfer.TranApp

class DeleteTransferClick(
    private val viewModel: FileTransferViewModel,
    private val tranApp: TranApp
) : () -> Unit {
    override fun invoke() {
        viewModel.deleteTransfer(tranApp)
    }
}
