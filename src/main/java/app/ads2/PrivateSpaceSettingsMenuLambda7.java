/*
 * Draws the settingsMenuSixthLabel string as text through d3_2.b, or takes the skip path;
 * PrivateSpaceSettingsMenuSingletons wraps INSTANCE as lambda7 with the key -855946117 that is
 * also passed to w_2.Y.
 */
package app.ads2;

import kotlin.Unit;

import mk.p_2;

import app.resources.StringIds;

import t2.d3_2;

import q4.f_2;

import x2.m_2;

import x2.w_2;

/* compiled from: PrivateSpaceSettingsMenu.kt */
public final class PrivateSpaceSettingsMenuLambda7 implements p_2 {
    /**
     * Holds no state, so one instance is shared.
     */
    public static final PrivateSpaceSettingsMenuLambda7 INSTANCE = new PrivateSpaceSettingsMenuLambda7();

    /**
     * Renders unless changed & 3 equals 2 and composer.i() holds; changed 18 gives 2 and may skip.
     */
    public final void Content(m_2 composer, int changed) {
        // Only skips when nothing changed and the composer allows skipping.
        if ((changed & 3) != 2 || !composer.i()) {
            if (w_2.P()) {
                w_2.Y(-855946117, changed, -1, "org.jalbetro.play.product.ma.ui.page.components.ComposableSingletons$PrivateSpaceSettingsMenuKt.lambda-7.<anonymous> (PrivateSpaceSettingsMenu.kt:139)");
            }
            // The text is looked up through f_2.a on each render.
            d3_2.b(f_2.a(StringIds.settingsMenuSixthLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (w_2.P()) {
                w_2.X();
                return;
            }
            return;
        }
        // Skip path: no label is drawn.
        composer.K();
    }

    @Override
    public Object u(Object composer, Object changed) {
        // Unboxes changed through Number, so null throws.
        Content((m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
