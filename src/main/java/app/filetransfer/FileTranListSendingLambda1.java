/*
 * Composable lambda that resolves the StringIds.fileTranSendingTitle string through q4.f_2.a and
 * passes it to t2.d3_2.b. Lambda2 hands it to marketNavAppBar via getLambda1.
 */
package app.filetransfer;

import app.resources.StringIds;

import kotlin.k0_2;

import mk.p_2;

import x2.m_2;
import x2.w_2;

public final class FileTranListSendingLambda1 implements p_2 {
    public static final FileTranListSendingLambda1 instance = new FileTranListSendingLambda1();

    @Override
    public Object u(Object composer, Object changed) {
        Content((m_2) composer, ((Number) changed).intValue());
        return k0_2.a;
    }

    public final void Content(m_2 composer, int changed) {
        // The body is replaced by composer.K() only when changed & 3 equals 2 and composer.i() is
        // true. For example, changed 6 gives 2 and depends on composer.i(), while changed 5 gives
        // 1 and always runs.
        if ((changed & 3) == 2 && composer.i()) {
            composer.K();
        }
        else {
            // w_2.Y here and w_2.X below are both guarded by w_2.P(), so they run as a pair.
            if (w_2.P()) {
                w_2.Y(-1613173835, changed, -1, "org.jalbetro.play.product.ma.ui.page.router.fileTransfer.ComposableSingletons$FileTranListSendingFragmentKt.lambda-1.<anonymous> (FileTranListSendingFragment.kt:89)");
            }
            t2.d3_2.b(q4.f_2.a(StringIds.fileTranSendingTitle, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070);
            if (w_2.P()) {
                w_2.X();
            }
        }
    }
}
