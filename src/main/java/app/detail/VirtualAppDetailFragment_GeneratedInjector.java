/*
 * Entry point that Hilt_VirtualAppDetailFragment casts its generated component to before calling
 * injectFragment.
 */
package app.detail;

import org.jalbetro.play.product.ma.ui.page.router.appDetail.VirtualAppDetailFragment;

public interface VirtualAppDetailFragment_GeneratedInjector {
    void injectFragment(VirtualAppDetailFragment fragment);
}
