/*
 * Passes the Strings.cancel text, resolved through f_2.a, to one d3_2.b call. That call is wrapped
 * in w_2.Y and w_2.X calls that run only while w_2.P() is true, unless the early exit runs first.
 */
package app.designsystem.components

import app.resids.Strings
import q4.f_2
import r1.j2_2
import t2.d3_2
import x2.m_2
import x2.w_2

internal object ConfirmDialogLambda2 {
    // Label of the second dialog button
    fun content(scope: j2_2, composer: m_2, changed: Int) {
        // Example: changed 16 passes the mask test, but 17 does not, because bit 0 is set.
        if ((changed and 0x11) == 16 && composer.i()) {
            composer.K()
            return
        }
        if (w_2.P()) {
            w_2.Y(
                529741891, changed, -1,
                "org.jalbetro.play.core.designSystem.components.ComposableSingletons\$ConfirmDialogKt.lambda-2.<anonymous> (ConfirmDialog.kt:41)"
            )
        }
        d3_2.b(
            f_2.a(Strings.cancel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 0, 0, 131070
        )
        if (w_2.P()) {
            w_2.X()
        }
    }
}
