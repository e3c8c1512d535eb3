/*
 * Builds a code-redemption screen in Compose that takes a code from a text field and passes it to
 * the caller's onSubmit callback. RedeemView adds window-inset padding and lays out
 * RedeemViewInner, which holds the input in a saveable MutableState. The small helper functions
 * are the only code that reads or writes that state. Edits pass through onCodeInputChanged before
 * they are stored, and the button reads the stored value when it is pressed.
 */
package org.jalbetro.play.product.ma.ui.page.router.codeRedeem

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.KeyboardCapitalization

import app.ui.trackScreenView

import androidx.compose.ui.unit.dp

import androidx.compose.ui.Alignment

import app.resources.StringIds

import androidx.compose.ui.res.stringResource

import androidx.compose.runtime.saveable.rememberSaveable

import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import androidx.compose.foundation.text.KeyboardOptions

private fun createInputState(): MutableState<String> = mutableStateOf("")

private fun currentInputValue(state: MutableState<String>) = state.value

private fun setInputValue(state: MutableState<String>, new: String) {
    state.value = new
}

/**
 * The code is read from the state when the click happens, so onSubmit gets the filtered text that
 * is on screen, not a value captured earlier.
 */
private fun submitCode(onSubmit: (String) -> Unit, state: MutableState<String>) {
    onSubmit(currentInputValue(state))
}

// Input is trimmed; anything longer than 32 characters is ignored.
private fun onCodeInputChanged(state: MutableState<String>, text: String) {
    // trim strips only leading and trailing whitespace, so " AB CD " becomes "AB CD". A paste that
    // is still 33 characters after trimming is dropped whole, not cut down, and the field keeps
    // its previous text.
    val filtered = text.trim()
    if (filtered.length <= 32) {
        setInputValue(state, filtered)
    }
}

@Composable
fun CodeInput(
    value: String,
    onValueChange: (String) -> Unit,
) {
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        placeholder = {
            Text(text = stringResource(StringIds.CODE_HINT))
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Ascii,
            capitalization = KeyboardCapitalization.None,
        ),
        singleLine = true,
    )
}

@Composable
fun RedeemBtn(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
    ) {
        Text(text = stringResource(StringIds.REDEEM))
    }
}

@Composable
fun RedeemView(onSubmit: (String) -> Unit) {
    trackScreenView(
        screenName = "RedeemView",
    )
    // Padding covers the side and bottom system bars but not the top inset.
    Box(
        modifier = Modifier.fillMaxSize().windowInsetsPadding(
            WindowInsets.systemBars.only(
                WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom,
            ),
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        RedeemViewInner(onSubmit)
    }
}

@Composable
fun RedeemViewInner(onSubmit: (String) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(
            horizontal = 24.dp,
            vertical = 18.dp,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Survives configuration changes and process recreation.
        val state = rememberSaveable { createInputState() }
        // The field shows only what the state holds. When onCodeInputChanged rejects an edit, the
        // state does not change and the field stays as it was.
        CodeInput(
            value = currentInputValue(state),
            onValueChange = { text ->
                onCodeInputChanged(state, text)
            },
        )
        Spacer(
            modifier = Modifier.height(8.dp)
        )
        // Because input is capped at 32, the button is enabled only for lengths 16 to 32. A
        // 15-character code leaves it disabled.
        RedeemBtn(
            enabled = currentInputValue(state).length >= 16,
            onClick = {
                submitCode(onSubmit, state)
            }
        )
        Spacer(
            modifier = Modifier.height(16.dp)
        )
        Text(
            text = stringResource(StringIds.HELPER),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
