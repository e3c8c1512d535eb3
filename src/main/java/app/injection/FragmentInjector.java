package app.injection;

import org.jalbetro.play.product.ma.ui.page.privateSpace.PrivateSpaceMainFragment;

/**
 * Injects members into a {@link PrivateSpaceMainFragment}.
 */
public interface FragmentInjector {

    /**
     * Takes the concrete fragment type, so callers must cast before calling.
     */
    void injectFragment(PrivateSpaceMainFragment mainFragment);

}
