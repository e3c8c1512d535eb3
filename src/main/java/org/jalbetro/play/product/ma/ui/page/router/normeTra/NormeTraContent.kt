/*
 * Shows a form for entering an order number and hands the entered value to the caller through
 * onChange when the button is pressed. RebindView pads the screen for the navigation bar and hosts
 * RebindViewInner. RebindViewInner owns the text state, filters each edit coming from OrderInput,
 * and enables RebindBtn based on the text length. Notes text is shown below the button.
 */
package org.jalbetro.play.product.ma.ui.page.router.normeTra

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.designsystem.components.MarketSurface
import app.resources.StringIds
import app.ui.trackScreenView

/**
 * Stateless: the caller owns the value and decides in onValueChange whether an edit is kept.
 */
@Composable
fun OrderInput(
    text: String,
    onValueChange: (String) -> Unit
) {
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        placeholder = { Text(stringResource(StringIds.vip_rebind_order_hint)) },
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            keyboardType = KeyboardType.Ascii
        ),
        singleLine = true
    )
}

/**
 * When isEnabled is false, the button ignores clicks, so onClick cannot fire.
 */
@Composable
fun RebindBtn(
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth(), enabled = isEnabled) {
        Text(stringResource(StringIds.vip_rebind_button))
    }
}

@Composable
fun RebindNotes() {
    MarketSurface(color = MaterialTheme.colorScheme.surfaceVariant) {
        Text(stringResource(StringIds.vip_rebind_notes))
    }
}

@Composable
fun RebindView(onChange: (String) -> Unit) {
    // Runs in the composable body, so it is called whenever RebindView composes or recomposes.
    trackScreenView("RebindView")

    // Only the horizontal and bottom navigation bar insets are applied, so the top edge gets no
    // inset padding.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(
                WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
            )
    ) {
        RebindViewInner(onChange)
    }
}

@Composable
fun RebindViewInner(onChange: (String) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 18.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // rememberSaveable keeps the entered text across configuration changes.
        var text by rememberSaveable { mutableStateOf("") }

        // order input: trimmed, at most 32 characters
        OrderInput(
            text,
            onValueChange = { newText ->
                val filtered = newText.trim()
                if (filtered.length <= 32) {
                    // An edit whose trimmed result is longer than 32 characters is dropped, not
                    // cut down, so pasting 40 characters leaves the old text. Trimming removes
                    // only leading and trailing whitespace, so " AB12 " is stored as "AB12".
                    text = filtered
                }
            }
        )

        Spacer(Modifier.height(8.dp))

        // bind button, enabled once the order number has at least 16 characters
        val isEnabled = text.length >= 16

        // onChange gets the current text, which is always trimmed and 16 to 32 characters long
        // here, because a 15-character entry leaves the button disabled.
        RebindBtn(
            isEnabled, onClick = { onChange(text) }
        )

        Spacer(Modifier.height(16.dp))

        Text(
            text = stringResource(StringIds.rebind_notes_title),
            color = MaterialTheme.colorScheme.onSurface
        )

        Spacer(Modifier.height(10.dp))

        // bind notes
        RebindNotes()
    }
}
