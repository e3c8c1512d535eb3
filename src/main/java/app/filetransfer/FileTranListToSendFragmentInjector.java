package app.filetransfer;

import ck.d_2;

import org.jalbetro.play.product.ma.ui.page.router.fileTransfer.FileTranListToSendFragment;

import rj.a_2;

/**
 * Assigns the fragment's dependency field.
 */
public final class FileTranListToSendFragmentInjector {
    public final d_2 provider;

    public FileTranListToSendFragmentInjector(d_2 provider) {
        this.provider = provider;
    }

    /**
     * Only writes the field. Nothing else on the fragment runs.
     */
    public static void inject(FileTranListToSendFragment fragment, a_2 dependency) {
        fragment.dependency = dependency;
    }
}
