/*
 * Shows an image loaded from model inside a box, with a progress indicator while loading and the
 * placeholder drawn instead of the image on error. DynamicAsyncImage folds each parameter into a
 * two-bit slot of dirty, then either takes the early-exit path or fills in defaults. It then
 * caches two boolean holders and a listener through which onImageState updates them, and builds
 * the box node. isLoading and isError read the holders when choosing what to draw. A restart
 * lambda re-enters through restartDynamicAsyncImage.
 */
package app.designsystem.components

import androidx.compose.foundation.layout.v_2
import androidx.compose.ui.d_2
import app.resids.Drawables
import app.theme.ContentTint
import app.theme.LocalContentColor
import i4.f_2
import k3.e_2
import l1.a1_2
import l4.e2_2
import r3.o1_2
import t2.s1_2
import t2.z0_2
import w3.c_2
import x2.c2_2
import x2.g3_2
import x2.l5_2
import x2.m_2
import x2.u4_2
import x2.w_2

/**
 * Loads [model] asynchronously and shows it inside a box. A progress indicator is shown while loading,
 * and [placeholder] is drawn on error or in inspection mode.
 */
fun DynamicAsyncImage(
    modifier: d_2?,
    model: Any?,
    contentDescription: String?,
    contentScale: f_2?,
    progressIndicatorSize: Float,
    placeholder: c_2?,
    composer: m_2,
    changed: Int,
    defaults: Int,
) {
    // dirty starts as changed and gains two bits per parameter. The lower bit (2, 16, 128, ...) is
    // set when restartComposer's check on the value returns false, the upper bit (4, 32, 256, ...)
    // when it returns true, and both when the parameter is defaulted.
    var dirty = changed
    val restartComposer = composer.g(53178857)

    // Work out which arguments changed since the last composition
    val modifierDefault = defaults and 1
    var resolvedModifier = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (restartComposer.T(modifier)) 4 else 2) or changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        // Each slot uses the check suited to its type: E for model and placeholder, b for the
        // Float size, and T for the others.
        dirty = dirty or (if (restartComposer.E(model)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.T(contentDescription)) 256 else 128)
    }
    val contentScaleDefault = defaults and 8
    var resolvedContentScale = contentScale
    if (contentScaleDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (restartComposer.T(contentScale)) 2048 else 1024)
    }
    val sizeDefault = defaults and 0x10
    var resolvedSize = progressIndicatorSize
    if (sizeDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (restartComposer.b(progressIndicatorSize)) 16384 else 8192)
    }
    var resolvedPlaceholder = placeholder
    if ((changed and 0x30000) == 0) {
        // With defaults bit 0x20 set, the check is skipped and the slot gets 65536, the same as an
        // unchanged value.
        dirty = dirty or (if ((defaults and 0x20) == 0 && restartComposer.E(placeholder)) 131072 else 65536)
    }

    // Worked example: if every slot holds its lower bit, then 2|16|128|1024|8192|65536 = 74898,
    // which matches, so K() runs when i() is true. If model's check returned true, the slot would
    // hold 32 instead of 16, and the masked value 74882 would fail the test.
    if ((dirty and 0x12493) == 74898 && restartComposer.i()) {
        restartComposer.K()
    } else {
        restartComposer.F()
        // Bit 0 of changed is set by restartDynamicAsyncImage. When N() is also false, no defaults
        // are substituted, and the values come from the restart lambda's captured finals.
        if ((changed and 1) != 0 && !restartComposer.N()) {
            restartComposer.K()
            if ((defaults and 0x20) != 0) {
                // Clears bits 16 to 18, the placeholder slot, because a defaulted placeholder was
                // never compared.
                dirty = dirty and 0x70000.inv()
            }
        } else {
            // Apply default values
            if (modifierDefault != 0) {
                resolvedModifier = d_2.a_5
            }
            // Defaults bits 2 and 4, for model and contentDescription, only mark their slots; no
            // value is substituted for either.
            resolvedContentScale = if (contentScaleDefault != 0) f_2.a.a() else contentScale
            if (sizeDefault != 0) {
                resolvedSize = i5.h_2.x(60)
            }
            if ((defaults and 0x20) != 0) {
                resolvedPlaceholder = q4.c_2.c(Drawables.placeholder, restartComposer, 0)
                dirty = dirty and 0x70000.inv()
            }
        }
        restartComposer.w()
        if (w_2.P()) {
            w_2.Y(
                53178857, dirty, -1,
                "org.jalbetro.play.core.designSystem.components.DynamicAsyncImage (DynamicAsyncImage.kt:58)"
            )
        }
        // Reads the ContentTint from LocalContentColor; its color later decides whether the image
        // gets a color filter.
        val contentColor = (restartComposer.L(LocalContentColor) as ContentTint).color

        restartComposer.U(-543272598)
        // The loading holder starts true, so the indicator shows from the first pass until
        // onImageState reports a state other than c_2. Each U and O pair, with its own key,
        // brackets one cached value.
        var loadingState = restartComposer.C()
        if (loadingState === m_2.a.a()) {
            loadingState = u4_2.f(true, null, 2, null)
            restartComposer.t(loadingState)
        }
        val loading = loadingState as c2_2
        restartComposer.O()

        restartComposer.U(-543270901)
        var errorState = restartComposer.C()
        // The error holder starts false, so the painter is drawn until a b_4 state arrives.
        if (errorState === m_2.a.a()) {
            errorState = u4_2.f(false, null, 2, null)
            restartComposer.t(errorState)
        }
        val error = errorState as c2_2
        restartComposer.O()

        // Custom listener to handle state updates
        restartComposer.U(-543266837)
        var listener = restartComposer.C()
        if (listener === m_2.a.a()) {
            // Built only when C() yields the m_2.a.a() marker. Later passes therefore hand the
            // same listener, still bound to the same two holders, to ec.l_2.a.
            listener = { state: ec.b_2.b_3 -> onImageState(loading, error, state) }
            restartComposer.t(listener)
        }
        @Suppress("UNCHECKED_CAST")
        val onState = listener as (ec.b_2.b_3) -> Unit
        restartComposer.O()

        val shiftedDirty = dirty shr 3
        // shr 3 moves model's slot (bits 4 and 5) down to bits 1 and 2, the slot of the first
        // argument. The constant 0x180 fills bits 7 and 8, the slot of the third argument,
        // onState.
        val painter = ec.l_2.a(model, null, onState, null, 0, null, restartComposer, (shiftedDirty and 0xe) or 0x180, 58)
        // When inspectionMode is true, the indicator is hidden and the placeholder is drawn,
        // whatever the holders say.
        val inspectionMode = restartComposer.L(e2_2.a()) as Boolean
        val alignments = e_2.a

        // Box layout node
        val measurePolicy = r1.j_2.i(alignments.e(), false)
        val compositeKeyHash = x2.h_2.b(restartComposer, 0).hashCode()
        val localMap = restartComposer.r()
        val materializedModifier = androidx.compose.ui.c_2.e(restartComposer, resolvedModifier)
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
        // The hash is written only for a new node, when updater.e() is true, or when the value
        // from updater.C() differs. A repeat pass with the same hash writes nothing.
        if (updater.e() || updater.C() != compositeKeyHash) {
            updater.t(compositeKeyHash)
            updater.z(compositeKeyHash, setCompositeKeyHash)
        }
        l5_2.b(updater, materializedModifier, nodeFactory.d())
        val boxScope = androidx.compose.foundation.layout.d_2.a

        restartComposer.U(640984568)
        // The indicator is sized to resolvedSize and placed with alignments.e(), the same
        // alignment the box policy uses.
        if (isLoading(loading) && !inspectionMode) {
            s1_2.a(
                v_2.o(boxScope.a(d_2.a_5, alignments.e()), resolvedSize),
                z0_2.a.a(restartComposer, z0_2.b).b0(), 0.0f, 0L, 0, restartComposer, 0, 28
            )
        }
        restartComposer.O()
        val fillModifier = v_2.f(d_2.a_5, 0.0f, 1, null)
        // The painter is drawn only when there is neither an error nor inspection mode; otherwise
        // resolvedPlaceholder is drawn. A color filter is built from contentColor only when it
        // differs from o1_2.b.g(). In the flags, shiftedDirty and 0x70 carries
        // contentDescription's slot to bits 4 and 5. The term 0xe000 and (dirty shl 3) moves
        // contentScale's slot to bits 13 and 14, for the fifth argument. The constant 0x180 marks
        // fillModifier.
        a1_2.c(
            if (!isError(error) && !inspectionMode) painter else resolvedPlaceholder,
            contentDescription,
            fillModifier,
            null,
            resolvedContentScale,
            0.0f,
            if (!o1_2.o(contentColor, o1_2.b.g()))
                androidx.compose.ui.graphics.d_2.a_2.b(androidx.compose.ui.graphics.d_2.b, contentColor, 0, 2, null)
            else null,
            restartComposer,
            (shiftedDirty and 0x70) or 0x180 or (0xe000 and (dirty shl 3)),
            40
        )
        restartComposer.v()
        if (w_2.P()) {
            w_2.X()
        }
    }
    // When l() returns null, no restart lambda is set. The lambda captures the resolved values, so
    // a restart that bypasses the defaults branch still gets the substituted modifier, scale, size
    // and placeholder.
    val scope = restartComposer.l()
    if (scope != null) {
        val finalModifier = resolvedModifier
        val finalContentScale = resolvedContentScale
        val finalSize = resolvedSize
        val finalPlaceholder = resolvedPlaceholder
        scope.a { nextComposer: m_2, force: Int ->
            restartDynamicAsyncImage(
                finalModifier, model, contentDescription, finalContentScale, finalSize, finalPlaceholder,
                changed, defaults, nextComposer, force
            )
        }
    }
}

/**
 * Casts the holder's value to Boolean; the holders made in DynamicAsyncImage start out as Boolean
 * values.
 */
fun isLoading(loading: c2_2): Boolean {
    return loading.value as Boolean
}

fun setLoading(loading: c2_2, value: Boolean) {
    loading.value = value
}

fun isError(error: c2_2): Boolean {
    return error.value as Boolean
}

fun setError(error: c2_2, value: Boolean) {
    error.value = value
}

/**
 * Every update sets both flags. A c_2 state means loading and no error, and a b_4 state means
 * error and no loading. Any other state clears both, which hides the indicator and shows the
 * painter.
 */
fun onImageState(loading: c2_2, error: c2_2, state: ec.b_2.b_3) {
    setLoading(loading, state is ec.b_2.b_3.c_2)
    setError(error, state is ec.b_2.b_3.b_4)
}

fun restartDynamicAsyncImage(
    modifier: d_2?,
    model: Any?,
    contentDescription: String?,
    contentScale: f_2?,
    progressIndicatorSize: Float,
    placeholder: c_2?,
    changed: Int,
    defaults: Int,
    composer: m_2,
    force: Int,
) {
    // Sets bit 0 of changed before passing it through g3_2.a; DynamicAsyncImage tests that bit
    // together with N().
    DynamicAsyncImage(
        modifier, model, contentDescription, contentScale, progressIndicatorSize, placeholder,
        composer, g3_2.a(changed or 1), defaults
    )
}
