package app.ui.compose;

import kotlin.k0_2;

import mk.p_2;

import x2.m_2;
import x2.w_2;

/**
 * Emits nothing itself. Its body only runs the w_2 begin and end calls.
 */
public final class BottomSheetLambda implements p_2 {
    public static final BottomSheetLambda instance = new BottomSheetLambda();

    @Override
    public Object u(Object composer, Object changed) {
        // The second argument must be a Number. Its int value is the changed bitmask.
        Content((m_2) composer, ((Number) changed).intValue());
        return k0_2.a;
    }

    public final void Content(m_2 composer, int changed) {
        // When the low two bits equal 2 and composer.i() holds, only composer.K() runs.
        if ((changed & 3) == 2 && composer.i()) {
            composer.K();
        }
        else {
            // Both w_2 calls sit behind the same w_2.P() check, so they stay paired.
            if (w_2.P()) {
                w_2.Y(-113713028, changed, -1, "org.jalbetro.play.credentialmanager.ui.ComposableSingletons$BottomSheetKt.lambda-1.<anonymous> (BottomSheet.kt:55)");
            }
            if (w_2.P()) {
                w_2.X();
            }
        }
    }
}
