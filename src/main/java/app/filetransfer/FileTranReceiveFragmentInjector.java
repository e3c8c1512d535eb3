/*
 * Keeps a Provider; its static inject stores a dagger Lazy in FileTranReceiveFragment.dependency,
 * computed on the first get.
 */
package app.filetransfer;

import javax.inject.Provider;

import org.jalbetro.play.product.ma.ui.page.router.fileTransfer.FileTranReceiveFragment;

import dagger.Lazy;

public final class FileTranReceiveFragmentInjector {
    public final Provider provider;

    public FileTranReceiveFragmentInjector(Provider provider) {
        this.provider = provider;
    }

    public static void inject(FileTranReceiveFragment fragment, Lazy dependency) {
        fragment.dependency = dependency;
    }
}
