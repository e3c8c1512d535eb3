/*
 * Declares the call that injects members into FileTransferActivity.
 */
package app.filetransfer;

import org.jalbetro.play.product.ma.ui.page.router.fileTransfer.FileTransferActivity;

public interface FileTransferActivityEntryPoint {
    void injectActivity(FileTransferActivity activity);
}
