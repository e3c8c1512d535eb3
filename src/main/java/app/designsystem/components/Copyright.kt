package app.designsystem.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun Copyright(modifier: Modifier = Modifier, @DrawableRes iconRes: Int) {
    // The caller's modifier comes first in the chain, so its own settings apply outside the bottom
    // padding and full width added here.
    Row(
        modifier = modifier.padding(bottom = 32.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified draws the drawable in its own colors rather than a tint, and the null
        // description gives the icon no semantics.
        MarketIcon(
            modifier = Modifier.size(24.dp),
            contentDescription = null,
            iconRes = iconRes,
            tint = Color.Unspecified,
        )
        Text(
            text = "Copyright@acme",
            modifier = Modifier.padding(start = 8.dp)
        )
    }
}
