/*
 * Passes the a_2.a(m2.b_2.a) icon with the description "navigation back" to w0_2.c. It has no
 * scope parameter, so its exit test reads only the two lowest bits of changed.
 */
package app.designsystem.components

import o2.a_2
import t2.w0_2
import x2.m_2
import x2.w_2

internal object MarketAppBarLambda3 {
    // Back navigation icon
    fun content(composer: m_2, changed: Int) {
        // Example: changed 2 or 6 allows the exit, but 3 does not, because bit 0 is set.
        if ((changed and 3) == 2 && composer.i()) {
            composer.K()
            return
        }
        if (w_2.P()) {
            w_2.Y(
                281806246, changed, -1,
                "org.jalbetro.play.core.designSystem.components.ComposableSingletons\$MarketAppBarKt.lambda-3.<anonymous> (MarketAppBar.kt:91)"
            )
        }
        w0_2.c(a_2.a(m2.b_2.a), "navigation back", null, 0L, composer, 48, 12)
        if (w_2.P()) {
            w_2.X()
        }
    }
}
