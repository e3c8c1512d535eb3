package app.designsystem.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.LocalVibratorHelper
import app.ui.VibratorHelper

/**
 * A custom button that handles haptic feedback.
 *
 * @param modifier Modifier for the button.
 * @param enabled Whether the button is enabled.
 * @param onClick Callback function to be invoked when the button is clicked.
 * @param content Lambda to draw the button's content.
 */
@Composable
fun CustomFilledButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // A null helper is allowed, and clicks then run without vibration.
    val analytics: VibratorHelper? = LocalVibratorHelper.current

    // clickable comes after fillMaxWidth, so the whole row width takes clicks, while
    // wrapContentWidth centres the content inside it. When disabled, clicks are ignored and the
    // content is drawn at half opacity.
    val localModifier = modifier
        .fillMaxWidth()
        .clickable(enabled, onClick = { analytics.clickButton(onClick) })
        .then(
            if (enabled) Modifier else Modifier.alpha(0.5f),
        )
        .wrapContentWidth()
        .padding(12.dp)
    Row(
        modifier = localModifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}

/**
 * Vibration fires before the callback, and the callback runs whether or not a helper exists.
 */
private fun VibratorHelper?.clickButton(callback: () -> Unit) {
    this?.vibrateClick()
    callback()
}

/**
 * A wrapper around [IconToggleButton] that shows a different icon when checked.
 *
 * @param checked Whether the toggle button is checked.
 * @param onCheckedChange Callback function to be invoked when the checked state changes.
 * @param modifier Modifier for the toggle button.
 * @param enabled Whether the toggle button is enabled.
 * @param icon Lambda to draw the icon.
 * @param checkedIcon Lambda to draw the icon when checked. Defaults to [icon].
 */
@Composable
fun MarketIconToggleButton(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: @Composable () -> Unit,
    checkedIcon: @Composable () -> Unit = icon
) = IconToggleButton(
    checked = checked,
    onCheckedChange = onCheckedChange,
    modifier = modifier,
    enabled = enabled,
    colors = IconButtonDefaults.iconToggleButtonColors(
        checkedContainerColor = MaterialTheme.colorScheme.primaryContainer,
        checkedContentColor = MaterialTheme.colorScheme.onPrimaryContainer,
        disabledContainerColor = if (checked) {
            // A checked button keeps a faint container when disabled, so its checked state stays
            // visible. An unchecked one stays transparent. Without a checkedIcon, only these
            // colors mark the checked state.
            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f)
        } else {
            Color.Transparent
        }
    ),
    content = {
        if (checked) checkedIcon() else icon()
    }
)
