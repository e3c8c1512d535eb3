/*
 * Composable lambda that calls MarketAppBarKt.marketNavAppBar with lambda1 from
 * FileTranListSendingComposables and a cached action. That action calls s() on the navigator found
 * through r_2.a.c. The action is rebuilt only when the navigator changes or nothing is cached yet.
 */
package app.filetransfer;

import app.designsystem.components.MarketAppBarKt;

import b.r0_2;
import b.t0_2;

import c.r_2;

import kotlin.k0_2;

import mk.a_2;
import mk.p_2;

import x2.m_2;
import x2.w_2;

public final class FileTranListSendingLambda2 implements p_2 {
    public static final FileTranListSendingLambda2 instance = new FileTranListSendingLambda2();

    /**
     * Action body: calls s() only when a navigator exists and returns k0_2.a either way, so a null
     * navigator makes the action do nothing.
     */
    private static final k0_2 dismiss(r0_2 navigator) {
        if (navigator != null) {
            navigator.s();
        }
        return k0_2.a;
    }

    @Override
    public Object u(Object composer, Object changed) {
        Content((m_2) composer, ((Number) changed).intValue());
        return k0_2.a;
    }

    public final void Content(m_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.i()) {
            composer.K();
        }
        else {
            if (w_2.P()) {
                w_2.Y(-1696564054, changed, -1, "org.jalbetro.play.product.ma.ui.page.router.fileTransfer.ComposableSingletons$FileTranListSendingFragmentKt.lambda-2.<anonymous> (FileTranListSendingFragment.kt:83)");
            }
            t0_2 navigationHost = r_2.a.c(composer, r_2.c);
            // A null host yields a null navigator rather than an exception.
            r0_2 navigator = navigationHost != null ? navigationHost.p() : null;
            // composer.U and composer.O bracket the lookup of the cached action.
            composer.U(-647097760);
            boolean navigatorChanged = composer.E(navigator);
            Object cached = composer.C();
            // A new action is created and passed to composer.t only when composer.E(navigator) is
            // true or composer.C() equals m_2.a.a(). Otherwise the object from composer.C() serves
            // as the action.
            if (navigatorChanged || cached == m_2.a.a()) {
                r0_2 navigatorCopy = navigator;
                cached = (a_2)( () -> {
                    return dismiss(navigatorCopy);
                });
                composer.t(cached);
             }
            a_2 action = (a_2) cached;
            composer.O();
            MarketAppBarKt.marketNavAppBar(null, null, action, FileTranListSendingComposables.instance.getLambda1(), null, composer, 3072, 19);
            if (w_2.P()) {
                w_2.X();
            }
        }
    }
}
