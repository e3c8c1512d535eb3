/*
 * Hook that FileTranListSendingFragmentBase.injectOnce calls on the generated component.
 */
package app.filetransfer;

import org.jalbetro.play.product.ma.ui.page.router.fileTransfer.FileTranListSendingFragment;

public interface FileTranListSendingFragmentEntryPoint {
    void inject(FileTranListSendingFragment fragment);
}
