/*
 * Callback through which the component injects a BuyVipFragment instance.
 */
package app.buyvip;

import org.jalbetro.play.product.ma.ui.page.router.buyVip.BuyVipFragment;

public interface BuyVipFragmentInjector {
    void injectBuyVipFragment(BuyVipFragment fragment);
}
