/*
 * Draws an icon through w0_2.c from r2.m_2.a(c_2.c_3.a), with no content description, a modifier
 * built from h_2.x(24), and a value read through z0_2.a.a(composer, z0_2.b).G();
 * UserInfoViewSingletons wraps it under key 202765949.
 */
package app.ads2;

import androidx.compose.foundation.layout.v_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import m2.c_2;

import mk.p_2;

import t2.w0_2;

import t2.z0_2;

import x2.m_2;

import x2.w_2;

import i5.h_2;

/* compiled from: UserInfoView.kt */
public final class UserInfoViewLambda1 implements p_2 {
    /**
     * Holds no state, so one instance is shared.
     */
    public static final UserInfoViewLambda1 INSTANCE = new UserInfoViewLambda1();

    /**
     * Renders unless changed & 3 equals 2 and composer.i() holds; changed 1 always renders.
     */
    public final void Content(m_2 composer, int changed) {
        // Only skips when nothing changed and the composer allows skipping.
        if ((changed & 3) != 2 || !composer.i()) {
            if (w_2.P()) {
                w_2.Y(202765949, changed, -1, "org.jalbetro.play.product.ma.ui.page.components.ComposableSingletons$UserInfoViewKt.lambda-1.<anonymous> (UserInfoView.kt:153)");
            }
            // The z0_2 lookup runs against this composer on every render, before w0_2.c is called.
            w0_2.c(r2.m_2.a(c_2.c_3.a), null, v_2.o(Modifier.Companion, h_2.x(24)), z0_2.a.a(composer, z0_2.b).G(), composer, 432, 0);
            if (w_2.P()) {
                w_2.X();
                return;
            }
            return;
        }
        // Skip path: no icon is drawn.
        composer.K();
    }

    @Override
    public Object u(Object composer, Object changed) {
        Content((m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
