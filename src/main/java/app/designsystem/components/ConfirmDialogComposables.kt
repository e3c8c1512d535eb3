/*
 * Holds two lambda values, each built once by v_2.b from a numeric key and a ConfirmDialogLambda
 * content function.
 */
package app.designsystem.components

import f3.v_2
import r1.j2_2
import x2.m_2

object ConfirmDialogComposables {
    val lambda1: (j2_2, m_2, Int) -> Any? = v_2.b(
        -1979822143,
        false,
        ConfirmDialogLambda1::content
    )
    val lambda2: (j2_2, m_2, Int) -> Any? = v_2.b(
        529741891,
        false,
        ConfirmDialogLambda2::content
    )
}
