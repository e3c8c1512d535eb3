/*
 * Keeps a Provider and offers a static inject that writes a dagger Lazy into
 * FileTranListToSendFragment.dependency, deferring creation until the first get.
 */
package app.filetransfer;

import javax.inject.Provider;

import org.jalbetro.play.product.ma.ui.page.router.fileTransfer.FileTranListToSendFragment;

import dagger.Lazy;

public final class FileTranListToSendFragmentInjector {
    public final Provider provider;

    public FileTranListToSendFragmentInjector(Provider provider) {
        this.provider = provider;
    }

    public static void inject(FileTranListToSendFragment fragment, Lazy dependency) {
        fragment.dependency = dependency;
    }
}
