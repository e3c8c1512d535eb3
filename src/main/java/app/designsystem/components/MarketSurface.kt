/*
 * Draws a selectable surface whose background is tinted by elevation, and places content in a box.
 * MarketSurface folds nine parameters into two-bit slots of dirty, then either takes the early
 * exit or fills in defaults. It then chains elevation, border, background, clip and selection
 * modifiers and emits the box node before calling content. The background comes from
 * getBackGroundColorForElevation. For positive elevation, that function calls blendElevationTint,
 * which blends the tonalElevationTint color into the given color. A restart lambda re-enters
 * through restartMarketSurface.
 */
package app.designsystem.components

import androidx.compose.ui.d_2
import k3.e_2
import l1.t_2
import r3.o1_2
import r3.p1_2
import r3.t2_2
import r3.z2_2
import t2.z0_2
import x2.g3_2
import x2.l5_2
import x2.m_2
import x2.w_2

/**
 * Surface that applies shadow, border, an elevation-tinted background and clipping with [shape],
 * is selectable through [onClick], and lays out [content] in a box.
 */
fun MarketSurface(
    modifier: d_2?,
    selected: Boolean,
    onClick: (() -> Unit)?,
    enabled: Boolean,
    shape: z2_2?,
    color: Long,
    border: t_2?,
    tonalElevation: Float,
    content: (m_2, Int) -> Unit,
    composer: m_2,
    changed: Int,
    defaults: Int,
) {
    // Slots are three bits apart: modifier 6, selected 0x30, onClick 0x180, enabled 0xc00, shape
    // 0x6000, color 0x30000, border 0x180000, elevation 0xc00000 and content 0x6000000. In each
    // slot, the upper bit is set when restartComposer's check on the value returns true.
    var dirty = changed
    val restartComposer = composer.g(1108477775)

    // Work out which arguments changed since the last composition
    val modifierDefault = defaults and 1
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (restartComposer.T(modifier)) 4 else 2) or changed
    }
    val selectedDefault = defaults and 2
    if (selectedDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        // The Booleans use a, color uses d, elevation uses b, the lambdas use E and the rest use
        // T.
        dirty = dirty or (if (restartComposer.a(selected)) 32 else 16)
    }
    val onClickDefault = defaults and 4
    if (onClickDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.E(onClick)) 256 else 128)
    }
    val enabledDefault = defaults and 8
    if (enabledDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (restartComposer.a(enabled)) 2048 else 1024)
    }
    val shapeDefault = defaults and 0x10
    if (shapeDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (restartComposer.T(shape)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        // With defaults bit 0x20 set, the color check is skipped and the slot gets 65536.
        dirty = dirty or (if ((defaults and 0x20) == 0 && restartComposer.d(color)) 131072 else 65536)
    }
    val borderDefault = defaults and 0x40
    if (borderDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (restartComposer.T(border)) 1048576 else 524288)
    }
    val elevationDefault = defaults and 0x80
    if (elevationDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (restartComposer.b(tonalElevation)) 8388608 else 4194304)
    }
    if ((defaults and 0x100) != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (restartComposer.E(content)) 67108864 else 33554432)
    }

    var resolvedModifier = modifier
    var resolvedSelected = selected
    var resolvedOnClick = onClick
    var resolvedEnabled = enabled
    var resolvedShape = shape
    var resolvedColor = color
    var resolvedBorder = border
    var resolvedElevation = tonalElevation
    // 0x2492493 equals 38347923, and the target 38347922 needs every lower slot bit set with bit 0
    // clear. If only enabled's check returned true, its slot would hold 2048, and the masked value
    // 38346898 would fail the test.
    if ((0x2492493 and dirty) == 38347922 && restartComposer.i()) {
        restartComposer.K()
    } else {
        restartComposer.F()
        // This is the restart path: bit 0 comes from restartMarketSurface, and the captured values
        // already carry the defaults.
        if ((changed and 1) != 0 && !restartComposer.N()) {
            restartComposer.K()
            if ((defaults and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
        } else {
            // Apply default values
            if (modifierDefault != 0) {
                resolvedModifier = d_2.a_5
            }
            if (selectedDefault != 0) {
                resolvedSelected = false
            }
            if (onClickDefault != 0) {
                restartComposer.U(1616983561)
                var remembered = restartComposer.C()
                if (remembered === m_2.a.a()) {
                    // The default onClick is a lambda that calls noOp. It is stored once under key
                    // 1616983561, so every pass with a defaulted onClick passes the same instance
                    // to the selection modifier.
                    remembered = { noOp() }
                    restartComposer.t(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                resolvedOnClick = remembered as () -> Unit
                restartComposer.O()
            }
            if (enabledDefault != 0) {
                resolvedEnabled = true
            }
            if (shapeDefault != 0) {
                resolvedShape = t2_2.a()
            }
            if ((defaults and 0x20) != 0) {
                // The default color is read through z0_2 with the composer. Bits 16 to 18 are then
                // cleared, because this value was never compared.
                resolvedColor = z0_2.a.a(restartComposer, z0_2.b).R()
                dirty = dirty and 0x70000.inv()
            }
            if (borderDefault != 0) {
                resolvedBorder = null
            }
            if (elevationDefault != 0) {
                // The default elevation is i5.h_2.x(0), the same value
                // getBackGroundColorForElevation compares against.
                resolvedElevation = i5.h_2.x(0)
            }
        }
        restartComposer.w()
        if (w_2.P()) {
            w_2.Y(
                1108477775, dirty, -1,
                "org.jalbetro.play.core.designSystem.components.MarketSurface (Surface.kt:34)"
            )
        }
        val elevatedModifier = k3.p_2.a(
            o3.o_2.b(resolvedModifier, resolvedElevation, resolvedShape, false, 0L, 0L, 24, null),
            resolvedElevation
        )
        val emptyModifier = d_2.a_5
        // Each call wraps the previous result. The order, from inside out, is: the elevated base,
        // the border chained with c() (d_2.a_5 when border is null), the background with the
        // elevation color and shape, o3.f_2.a with the shape, and selection.a_2.b with selected,
        // enabled and onClick. For the color call, (dirty shr 15) and 0xe moves color's slot (bits
        // 16 and 17) to bits 1 and 2. The term (dirty shr 18) and 0x70 moves elevation's slot
        // (bits 22 and 23) to bits 4 and 5.
        val surfaceModifier = androidx.compose.foundation.selection.a_2.b(
            o3.f_2.a(
                androidx.compose.foundation.a_2.a(
                    elevatedModifier.c(
                        if (resolvedBorder != null) l1.m_2.g(emptyModifier, resolvedBorder, resolvedShape)
                        else emptyModifier
                    ),
                    getBackGroundColorForElevation(
                        resolvedColor, resolvedElevation, restartComposer,
                        ((dirty shr 15) and 0xe) or ((dirty shr 18) and 0x70)
                    ),
                    resolvedShape
                ),
                resolvedShape
            ),
            resolvedSelected, null, null, resolvedEnabled, null, resolvedOnClick, 16, null
        )

        // Box layout node holding the content
        val measurePolicy = r1.j_2.i(e_2.a.o(), false)
        val compositeKeyHash = x2.h_2.b(restartComposer, 0).hashCode()
        val localMap = restartComposer.r()
        val materializedModifier = androidx.compose.ui.c_2.e(restartComposer, surfaceModifier)
        val nodeFactory = k4.g_2.i
        val constructor = nodeFactory.a()
        if (restartComposer.j() == null) {
            x2.h_2.d()
        }
        restartComposer.H()
        if (restartComposer.e()) {
            restartComposer.V(constructor)
        } else {
            restartComposer.s()
        }
        val updater = l5_2.a(restartComposer)
        l5_2.b(updater, measurePolicy, nodeFactory.c())
        l5_2.b(updater, localMap, nodeFactory.e())
        val setCompositeKeyHash = nodeFactory.b()
        // The hash is written only for a new node or when the stored hash from updater.C()
        // differs.
        if (updater.e() || updater.C() != compositeKeyHash) {
            updater.t(compositeKeyHash)
            updater.z(compositeKeyHash, setCompositeKeyHash)
        }
        l5_2.b(updater, materializedModifier, nodeFactory.d())
        // content runs after the node's modifier is set. Here (dirty shr 24) and 0xe moves
        // content's slot (bits 25 and 26) down to bits 1 and 2.
        content(restartComposer, (dirty shr 24) and 0xe)
        restartComposer.v()
        if (w_2.P()) {
            w_2.X()
        }
    }
    // The lambda captures the resolved values, including the cached no-op onClick, and passes
    // content as given.
    val scope = restartComposer.l()
    if (scope != null) {
        val finalModifier = resolvedModifier
        val finalSelected = resolvedSelected
        val finalOnClick = resolvedOnClick
        val finalEnabled = resolvedEnabled
        val finalShape = resolvedShape
        val finalColor = resolvedColor
        val finalBorder = resolvedBorder
        val finalElevation = resolvedElevation
        scope.a { nextComposer: m_2, force: Int ->
            restartMarketSurface(
                finalModifier, finalSelected, finalOnClick, finalEnabled, finalShape, finalColor, finalBorder,
                finalElevation, content, changed, defaults, nextComposer, force
            )
        }
    }
}

/**
 * Body of the default onClick: it does nothing, so a surface with no onClick still has a callback.
 */
fun noOp() {}

fun restartMarketSurface(
    modifier: d_2?,
    selected: Boolean,
    onClick: (() -> Unit)?,
    enabled: Boolean,
    shape: z2_2?,
    color: Long,
    border: t_2?,
    tonalElevation: Float,
    content: (m_2, Int) -> Unit,
    changed: Int,
    defaults: Int,
    composer: m_2,
    force: Int,
) {
    // Sets bit 0 of changed before passing it through g3_2.a; MarketSurface tests that bit
    // together with N().
    MarketSurface(
        modifier, selected, onClick, enabled, shape, color, border, tonalElevation, content,
        composer, g3_2.a(changed or 1), defaults
    )
}

/**
 * Computes primary tint color at the given elevation.
 */
fun tonalElevationTint(elevation: Float): Long {
    // The alpha grows with the natural logarithm of the elevation
    val alpha = (Math.log((elevation + 1).toDouble()).toFloat() * 4.5f + 2.0f) / 100.0f
    // Worked example: elevation 0 gives ln 1 = 0, so alpha is 2 / 100 = 0.02. Elevation 3 gives ln
    // 4 ≈ 1.386, which times 4.5 is about 6.24, plus 2 is about 8.24, so alpha ≈ 0.082. That alpha
    // is passed to o1_2.m together with o1_2.b.h().
    return o1_2.m(o1_2.b.h(), alpha, 0.0f, 0.0f, 0.0f, 14, null)
}

/**
 * Returns [color] blended with the elevation tint when [tonalElevation] is above zero, else [color].
 */
fun getBackGroundColorForElevation(color: Long, tonalElevation: Float, composer: m_2, changed: Int): Long {
    var result = color
    // U and O bracket the body under key 733299115; there is no early return, so O is reached on
    // every path.
    composer.U(733299115)
    if (w_2.P()) {
        w_2.Y(
            733299115, changed, -1,
            "org.jalbetro.play.core.designSystem.components.getBackGroundColorForElevation (Surface.kt:61)"
        )
    }
    // The color is blended only when i5.h_2.r returns a positive result against i5.h_2.x(0); a
    // zero or negative result leaves it as is.
    if (i5.h_2.r(tonalElevation, i5.h_2.x(0)) > 0) {
        result = blendElevationTint(color, tonalElevation)
    }
    if (w_2.P()) {
        w_2.X()
    }
    composer.O()
    return result
}

/**
 * Takes the same steps as getBackGroundColorForElevation, under its own key 1487166859 and trace
 * entry; MarketSurface calls the other spelling.
 */
fun getBackgroundColorForElevation(color: Long, tonalElevation: Float, composer: m_2, changed: Int): Long {
    var result = color
    composer.U(1487166859)
    if (w_2.P()) {
        w_2.Y(
            1487166859, changed, -1,
            "org.jalbetro.play.core.designSystem.components.getBackgroundColorForElevation (Surface.kt:95)"
        )
    }
    if (i5.h_2.r(tonalElevation, i5.h_2.x(0)) > 0) {
        result = blendElevationTint(color, tonalElevation)
    }
    if (w_2.P()) {
        w_2.X()
    }
    composer.O()
    return result
}

/**
 * Blend primary tint color at the given elevation with the input surface color.
 */
fun blendElevationTint(color: Long, elevation: Float): Long {
    // The tint from tonalElevationTint is passed to p1_2.h first and the surface color second.
    return p1_2.h(tonalElevationTint(elevation), color)
}
