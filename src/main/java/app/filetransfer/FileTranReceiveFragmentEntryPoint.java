/*
 * Hook through which FileTranReceiveFragmentBase.injectOnce injects the fragment.
 */
package app.filetransfer;

import org.jalbetro.play.product.ma.ui.page.router.fileTransfer.FileTranReceiveFragment;

public interface FileTranReceiveFragmentEntryPoint {
    void inject(FileTranReceiveFragment fragment);
}
