package app.designsystem.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.LocalVibratorHelper

/**
 * DesignSystem Standard: the title of a group of drawer items.
 */
@Composable
fun DrawerItemHeader(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier.padding(start = 28.dp, end = 28.dp, top = 16.dp, bottom = 8.dp),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.titleSmall,
    )
}

/**
 * DesignSystem Standard: a one-line drawer item with a leading icon; a click vibrates (when the
 * vibrator helper is there) and runs [onClick].
 */
@Composable
fun SingleLineItemClickable(
    icon: @Composable () -> Unit,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val vibrator = LocalVibratorHelper.current
    NavigationDrawerItem(
        icon = icon,
        label = { Text(text = text, maxLines = 1) },
        selected = false,
        onClick = {
            vibrator?.vibrateClick()
            onClick()
        },
        modifier = modifier.padding(NavigationDrawerItemDefaults.ItemPadding),
    )
}
