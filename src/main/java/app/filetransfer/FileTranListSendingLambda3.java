/*
 * Composable lambda that calls MarketBackgroundKt.MarketBackground with lambda2 from
 * FileTranListSendingComposables as its second argument. It keeps the same changed-bit check and
 * w_2.P-guarded trace pair as Lambda1.
 */
package app.filetransfer;

import app.designsystem.components.MarketBackgroundKt;

import kotlin.k0_2;

import mk.p_2;

import x2.m_2;
import x2.w_2;

public final class FileTranListSendingLambda3 implements p_2 {
    public static final FileTranListSendingLambda3 instance = new FileTranListSendingLambda3();

    @Override
    public Object u(Object composer, Object changed) {
        Content((m_2) composer, ((Number) changed).intValue());
        return k0_2.a;
    }

    public final void Content(m_2 composer, int changed) {
        // composer.K() runs alone only for changed & 3 == 2 with composer.i() true.
        if ((changed & 3) == 2 && composer.i()) {
            composer.K();
        }
        else {
            if (w_2.P()) {
                w_2.Y(1743299410, changed, -1, "org.jalbetro.play.product.ma.ui.page.router.fileTransfer.ComposableSingletons$FileTranListSendingFragmentKt.lambda-3.<anonymous> (FileTranListSendingFragment.kt:82)");
            }
            MarketBackgroundKt.MarketBackground(null, FileTranListSendingComposables.instance.getLambda2(), composer, 48, 1);
            if (w_2.P()) {
                w_2.X();
            }
        }
    }
}
