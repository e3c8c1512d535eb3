package org.jalbetro.play.product.ma.ui.page.router.codeRedeem

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.d_2

import b5.a0_2
import b5.z_2

import app.ui.ScreenTrackingUi

import i5.h_2

import k3.e_2

import app.resources.StringIds

import q4.f_2

import r1.h3_2
import r1.n2_2
import r1.u2_2
import r1.x2_2
import r1.z2_2

import t2.b3_2
import t2.d3_2
import t2.k_2
import t2.z0_2

import x2.c2_2
import x2.u4_2

import z1.o2_2

private fun createInputState(): c2_2<String> = u4_2.f("")

private fun currentInputValue(state: c2_2<String>) = state.value

private fun setInputValue(state: c2_2<String>, new: String) {
    state.value = new
}

/**
 * Reads the state at click time, so the code passed on is the trimmed value currently shown.
 */
private fun submitCode(onSubmit: (String) -> Unit, state: c2_2<String>) {
    onSubmit(currentInputValue(state))
}

// Input is trimmed; anything longer than 32 characters is ignored.
private fun onCodeInputChanged(state: c2_2<String>, text: String) {
    // Trimming happens before the length check, so leading or trailing whitespace never counts
    // toward the 32-character limit, and a space typed at either end disappears at once.
    val filtered = text.trim()
    // An edit that is too long is dropped whole, not cut short. Pasting 40 characters keeps the
    // previous value rather than the first 32.
    if (filtered.length <= 32) {
        setInputValue(state, filtered)
    }
}

@Composable
fun CodeInput(
    value: String,
    onValueChange: (String) -> Unit,
) {
    b3_2.a(
        value = value,
        onValueChange = onValueChange,
        modifier = v_2.h(d_2),
        placeholder = {
            d3_2.b(text = f_2.a(StringIds.CODE_HINT))
        },
        keyboardOptions = o2_2(
            keyboardType = a0_2.b.a(),
            capitalization = z_2.b.b(),
        ),
        singleLine = true,
    )
}

@Composable
fun RedeemBtn(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    k_2.a(
        onClick = onClick,
        modifier = v_2.h(d_2),
        enabled = enabled,
    ) {
        d3_2.b(text = f_2.a(StringIds.REDEEM))
    }
}

@Composable
fun RedeemView(onSubmit: (String) -> Unit) {
    ScreenTrackingUi.trackScreenView(
        screenName = "RedeemView",
    )
    Box(
        modifier = z2_2.f(
            v_2.f(d_2),
            x2_2.g(
                h3_2.d(u2_2.a),
                r1.b3_2.o(
                    r1.b3_2.a.g(),
                    r1.b3_2.a.e(),
                ),
            ),
        ),
        contentAlignment = e_2.a.o(),
    ) {
        RedeemViewInner(onSubmit)
    }
}

@Composable
fun RedeemViewInner(onSubmit: (String) -> Unit) {
    Column(
        modifier = r_2.o(
            v_2.h(d_2),
            h_2.x(24),
            h_2.x(18),
        ),
        verticalArrangement = c_2.a.h(),
        horizontalAlignment = e_2.a.g(),
    ) {
        // Survives configuration changes and process recreation.
        val state = g3.e_2.i { createInputState() }
        CodeInput(
            value = currentInputValue(state),
            onValueChange = { text ->
                onCodeInputChanged(state, text)
            },
        )
        n2_2.a(
            modifier = v_2.i(d_2, h_2.x(8))
        )
        // Enabled only for 16 to 32 characters after trimming, so the empty starting value keeps
        // it disabled.
        RedeemBtn(
            enabled = currentInputValue(state).length >= 16,
            onClick = {
                submitCode(onSubmit, state)
            }
        )
        n2_2.a(
            modifier = v_2.i(d_2, h_2.x(16))
        )
        d3_2.b(
            text = f_2.a(StringIds.HELPER),
            color = z0_2.a.a().H(),
        )
    }
}
