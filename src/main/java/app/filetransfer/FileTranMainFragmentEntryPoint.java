/*
 * Called by FileTranMainFragmentBase.injectOnce to inject the fragment.
 */
package app.filetransfer;

import org.jalbetro.play.product.ma.ui.page.router.fileTransfer.FileTranMainFragment;

public interface FileTranMainFragmentEntryPoint {
    void inject(FileTranMainFragment fragment);
}
