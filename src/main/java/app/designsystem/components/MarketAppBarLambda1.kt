/*
 * Content function that emits nothing. Apart from the early exit on the (changed and 0x11) check,
 * it only makes the paired w_2.Y and w_2.X calls while w_2.P() is true.
 */
package app.designsystem.components

import r1.j2_2
import x2.m_2
import x2.w_2

internal object MarketAppBarLambda1 {
    fun content(scope: j2_2, composer: m_2, changed: Int) {
        if ((changed and 0x11) == 16 && composer.i()) {
            composer.K()
            return
        }
        if (w_2.P()) {
            w_2.Y(
                356605686, changed, -1,
                "org.jalbetro.play.core.designSystem.components.ComposableSingletons\$MarketAppBarKt.lambda-1.<anonymous> (MarketAppBar.kt:36)"
            )
        }
        if (w_2.P()) {
            w_2.X()
        }
    }
}
