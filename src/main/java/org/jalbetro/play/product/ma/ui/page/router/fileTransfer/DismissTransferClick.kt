/*
 * Click handler that, when invoked, passes its transfer to the view model's deleteTransfer, the
 * same call DeleteTransferClick makes.
 */
package org.jalbetro.play.product.ma.ui.page.router.fileTransfer

import app.filetransfer.FileTransferViewModel
import app.filetransfer.TranApp

class DismissTransferClick(
    private val viewModel: FileTransferViewModel,
    private val tranApp: TranApp
) : () -> Unit {
    override fun invoke() {

        viewModel.deleteTransfer(tranApp)
    }
}
