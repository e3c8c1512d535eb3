/*
 * Holds four singleton lambdas, each built once by f3.v_2.b from a fixed numeric key, a false flag
 * and an object that casts its untyped arguments and forwards them to a draw function. Each draw
 * function first tests bits of changed together with composer.i(), and it calls composer.K()
 * instead when that test fails. Each body wraps its work in w_2.Y and w_2.X, which run only when
 * w_2.P() is true. Three lambdas pass a string resource with theme values to d3_2.b, and one
 * passes a drawable resource to w0_2.b.
 */
package app.settings2

import app.resources.DrawableIds
import app.resources.StringIds
import mk.p_2
import mk.q_2
import r1.v_2
import t2.d3_2
import t2.w0_2
import t2.z0_2
import x2.m_2
import x2.w_2

object SettingsViewSingletons {

    /**
     * The key 518443526 is passed to f3.v_2.b here and again to w_2.Y below. Each of the other
     * three lambdas does the same with its own key.
     */
    val descriptorLambda: q_2 = f3.v_2.b(
        518443526, false,
        object : q_2 {
            // The casts throw ClassCastException if the caller passes another type, for example a
            // non-Number as the third argument.
            override fun c0(p1: Any?, p2: Any?, p3: Any?) = drawDescriptor(p1 as v_2, p2 as m_2, (p3 as Number).toInt())

            fun drawDescriptor(scope: v_2, composer: m_2, changed: Int) {
                // The body runs unless changed masked with 0x11 equals exactly 16 and composer.i()
                // is true. For example, changed 16 gives 16, so composer.i() decides. Changed 17
                // gives 17, so the body runs without that call.
                if ((changed and 0x11) != 16 || !composer.i()) {

                    // w_2.Y and w_2.X are called under the same w_2.P() check, so both run or
                    // neither does.
                    if (w_2.P()) {
                        w_2.Y(
                            518443526, changed, -1,
                            "org.jalbetro.play.product.ma.ui.page.router.setting.ComposableSingletons\$SettingsViewKt.lambda-1.<anonymous> (SettingsView.kt:126)"
                        )
                    }
                    // Loads the settingsDescriptor string and renders it with the style from
                    // theme.c(...).a() and the color from G(). The other arguments are fixed
                    // literals.
                    val text = q4.f_2.a(StringIds.settingsDescriptor, composer, 0)
                    val theme = z0_2.a
                    val stable = z0_2.b
                    val style = theme.c(composer, stable).a()
                    d3_2.b(
                        text, null, theme.a(composer, stable).G(), 0L, null, null, null, 0L, null, null, 0L,
                        h5.v_2.a.b(), false, 1, 0, null, style,
                        composer, 0, 3120, 55290
                    )
                    if (w_2.P()) {
                        w_2.X()
                    }

                } else
                    composer.K()
            }
        }
    )
    /**
     * Despite its name, this two-argument lambda draws the settingsIcon drawable, not text.
     */
    val textLambda: p_2 = f3.v_2.b(
        2001504567, false,
        object : p_2 {
            override fun u(p1: Any?, p2: Any?) = drawText(p1 as m_2, (p2 as Number).toInt())

            fun drawText(composer: m_2, changed: Int) {
                // This lambda uses mask 3 instead of 0x11. Changed 2 leaves the decision to
                // composer.i(), and changed 3 or 0 runs the body.
                if ((changed and 3) != 2 || !composer.i()) {
                    if (w_2.P()) {
                        w_2.Y(
                            2001504567, changed, -1,
                            "org.jalbetro.play.product.ma.ui.page.router.setting.ComposableSingletons\$SettingsViewKt.lambda-2.<anonymous> (SettingsView.kt:305)"
                        )
                    }
                    // Passes the drawable resource with the H() color from theme z0_2.a, plus the
                    // fixed flags 48 and 4.
                    w0_2.b(
                        q4.c_2.c(DrawableIds.settingsIcon, composer, 0),
                        null,
                        null,
                        z0_2.a.a(composer, z0_2.b).H(),
                        composer,
                        48,
                        4
                    )
                    if (w_2.P()) {
                        w_2.X()
                    }
                } else
                    composer.K()
            }
        }
    )

    /**
     * Draws the switchTitle string the same way as descriptorLambda, with the same style, color
     * and literal arguments.
     */
    val switchLambda: q_2 = f3.v_2.b(
        1900635656, false,
        object : q_2 {
            override fun c0(p1: Any?, p2: Any?, p3: Any?) =
                drawSwitch(p1 as v_2, p2 as m_2, (p3 as Number).toInt())

            fun drawSwitch(scope: v_2, composer: m_2, changed: Int) {
                if ((changed and 0x11) != 16 || !composer.i()) {
                    if (w_2.P()) {
                        w_2.Y(
                            1900635656, changed, -1,
                            "org.jalbetro.play.product.ma.ui.page.router.setting.ComposableSingletons\$SettingsViewKt.lambda-3.<anonymous> (SettingsView.kt:312)"
                        )
                    }
                    val text = q4.f_2.a(StringIds.switchTitle, composer, 0)
                    val theme = z0_2.a
                    val stable = z0_2.b
                    val style = theme.c(composer, stable).a()
                    d3_2.b(
                        text, null, theme.a(composer, stable).G(), 0L, null, null, null, 0L, null, null, 0L,
                        h5.v_2.a.b(), false, 1, 0, null, style,
                        composer, 0, 3120, 55290
                    )
                    if (w_2.P()) {
                        w_2.X()
                    }
                } else
                    composer.K()
            }
        }
    )

    /**
     * Draws the switchSummary string, but with style c() and color H() instead of a() and G().
     */
    val secondSwitchLambda: q_2 = f3.v_2.b(
        -1671041207, false,
        object : q_2 {
            override fun c0(p1: Any?, p2: Any?, p3: Any?) =
                drawSecondSwitch(p1 as v_2, p2 as m_2, (p3 as Number).toInt())

            fun drawSecondSwitch(scope: v_2, composer: m_2, changed: Int) {
                if ((changed and 0x11) != 16 || !composer.i()) {
                    if (w_2.P()) {
                        w_2.Y(
                            -1671041207, changed, -1,
                            "org.jalbetro.play.product.ma.ui.page.router.setting.ComposableSingletons\$SettingsViewKt.lambda-4.<anonymous> (SettingsView.kt:321)"
                        )
                    }
                    val text = q4.f_2.a(StringIds.switchSummary, composer, 0)
                    val theme = z0_2.a
                    val stable = z0_2.b
                    // Style c() here differs from the a() used by the two other text lambdas.
                    val style = theme.c(composer, stable).c()
                    d3_2.b(
                        text, null, theme.a(composer, stable).H(), 0L, null, null, null, 0L, null, null, 0L,
                        h5.v_2.a.b(), false, 1, 0, null, style,
                        composer, 0, 3120, 55290
                    )
                    if (w_2.P()) {
                        w_2.X()
                    }
                } else
                    composer.K()
            }
        }
    )
}
