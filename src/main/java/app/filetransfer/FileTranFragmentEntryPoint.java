package app.filetransfer;

import org.jalbetro.play.product.ma.ui.page.router.fileTransfer.FileTranListToSendFragment;

/**
 * The to-send page's base fragment casts the component to this type before injecting.
 */
public interface FileTranFragmentEntryPoint {
    void injectFileTranListToSend(FileTranListToSendFragment fragment);
}
