/*
 * Draws an icon through w0_2.c from g_2.a(c_2.c_3.a), labelled with the iconDescription string and
 * given a modifier built from h_2.x(32); PrivateSpaceSettingsMenuSingletons stores it as lambda1
 * under key -1385474278.
 */
package app.ads2;

import androidx.compose.foundation.layout.v_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import m2.c_2;

import mk.p_2;

import q4.f_2;

import app.resids.ResourceGroupH;

import r2.g_2;

import t2.w0_2;

import x2.m_2;

import x2.w_2;

import i5.h_2;

/* compiled from: PrivateSpaceSettingsMenu.kt */
public final class PrivateSpaceSettingsMenuLambda1 implements p_2 {
    /**
     * Holds no state, so one instance is shared.
     */
    public static final PrivateSpaceSettingsMenuLambda1 INSTANCE = new PrivateSpaceSettingsMenuLambda1();

    /**
     * Renders unless changed & 3 equals 2 and composer.i() is true; changed 1 gives 1 and renders,
     * changed 2 may skip.
     */
    public final void Content(m_2 composer, int changed) {
        // Only skips when nothing changed and the composer allows skipping.
        if ((changed & 3) != 2 || !composer.i()) {
            if (w_2.P()) {
                w_2.Y(-1385474278, changed, -1, "org.jalbetro.play.product.ma.ui.page.components.ComposableSingletons$PrivateSpaceSettingsMenuKt.lambda-1.<anonymous> (PrivateSpaceSettingsMenu.kt:69)");
            }
            // Unlike the text lambdas, this passes explicit int arguments 384 and 8 to w0_2.c, and
            // the description string is resolved before the call.
            w0_2.c(g_2.a(c_2.c_3.a), f_2.a(ResourceGroupH.iconDescription, composer, 0), v_2.o(Modifier.Companion, h_2.x(32)), 0L, composer, 384, 8);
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
        // Casts and unboxes both arguments, then returns Unit.INSTANCE.
        Content((m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
