/*
 * Keeps a Provider and offers a static inject that stores a dagger Lazy in the fragment's
 * dependency field. The Lazy defers creating the value until its first get.
 */
package app.filetransfer;

import javax.inject.Provider;

import org.jalbetro.play.product.ma.ui.page.router.fileTransfer.FileTranListSendingFragment;

import dagger.Lazy;

public final class FileTranListSendingFragmentInjector {
    public final Provider provider;

    public FileTranListSendingFragmentInjector(Provider provider) {
        this.provider = provider;
    }

    public static void inject(FileTranListSendingFragment fragment, Lazy dependency) {
        fragment.dependency = dependency;
    }
}
