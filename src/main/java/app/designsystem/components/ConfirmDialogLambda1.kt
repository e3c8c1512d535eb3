/*
 * Passes the Strings.confirm text, resolved through f_2.a, to one d3_2.b call. That call is
 * wrapped in w_2.Y and w_2.X calls that run only while w_2.P() is true, unless the early exit runs
 * first.
 */
package app.designsystem.components

import app.resids.Strings
import q4.f_2
import r1.j2_2
import t2.d3_2
import x2.m_2
import x2.w_2

internal object ConfirmDialogLambda1 {
    // Label of the first dialog button
    fun content(scope: j2_2, composer: m_2, changed: Int) {
        // Example: changed 16 gives 16, so the exit runs when composer.i() is true; changed 17 or
        // 0 falls through.
        if ((changed and 0x11) == 16 && composer.i()) {
            composer.K()
            return
        }
        if (w_2.P()) {
            w_2.Y(
                -1979822143, changed, -1,
                "org.jalbetro.play.core.designSystem.components.ComposableSingletons\$ConfirmDialogKt.lambda-1.<anonymous> (ConfirmDialog.kt:31)"
            )
        }
        d3_2.b(
            f_2.a(Strings.confirm, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 0, 0, 131070
        )
        if (w_2.P()) {
            w_2.X()
        }
    }
}
