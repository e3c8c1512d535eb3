/*
 * Holds three lambda values built by v_2.b. The first two take a j2_2 scope, a composer and flags;
 * the third takes only a composer and flags, matching MarketAppBarLambda3.content.
 */
package app.designsystem.components

import f3.v_2
import r1.j2_2
import x2.m_2

internal object MarketAppBarComposables {
    val lambda1: (j2_2, m_2, Int) -> Any? = v_2.b(
        356605686,
        false,
        MarketAppBarLambda1::content
    )
    val lambda2: (j2_2, m_2, Int) -> Any? = v_2.b(
        1429411953,
        false,
        MarketAppBarLambda2::content
    )
    val lambda3: (m_2, Int) -> Any? = v_2.b(
        281806246,
        false,
        MarketAppBarLambda3::content
    )
}
