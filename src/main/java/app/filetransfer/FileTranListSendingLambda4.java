/*
 * Outermost lambda of the chain. It calls PreferenceList.Theme with lambda3, so the nesting runs
 * Theme, then MarketBackground, then the app bar, then the title text.
 */
package app.filetransfer;

import app.theme.PreferenceList;

import kotlin.k0_2;

import mk.p_2;

import x2.m_2;
import x2.w_2;

public final class FileTranListSendingLambda4 implements p_2 {
    public static final FileTranListSendingLambda4 instance = new FileTranListSendingLambda4();

    @Override
    public Object u(Object composer, Object changed) {
        Content((m_2) composer, ((Number) changed).intValue());
        return k0_2.a;
    }

    public final void Content(m_2 composer, int changed) {
        // Same guard as the other lambdas: when the low two bits equal 2 and composer.i() is true,
        // composer.K() replaces the body.
        if ((changed & 3) == 2 && composer.i()) {
            composer.K();
        }
        else {
            if (w_2.P()) {
                w_2.Y(322205908, changed, -1, "org.jalbetro.play.product.ma.ui.page.router.fileTransfer.ComposableSingletons$FileTranListSendingFragmentKt.lambda-4.<anonymous> (FileTranListSendingFragment.kt:81)");
            }
            PreferenceList.Theme(FileTranListSendingComposables.instance.getLambda3(), composer, 6);
            if (w_2.P()) {
                w_2.X();
            }
        }
    }
}
