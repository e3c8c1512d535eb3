package app.designsystem.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlin.math.ln

/**
 * The composable form of MarketSurface.kt (that file is the lowered Composer form and stays out of
 * the build): shadow, border, a background tinted by [tonalElevation], clipping with [shape], and
 * a selectable box around [content].
 */
@Composable
fun MarketSurface(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    border: BorderStroke? = null,
    tonalElevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    val background = if (tonalElevation > 0.dp) elevationTint(tonalElevation).compositeOver(color) else color
    Box(
        modifier = modifier
            .shadow(tonalElevation, shape, clip = false)
            .zIndex(tonalElevation.value)
            .then(if (border != null) Modifier.border(border, shape) else Modifier)
            .background(background, shape)
            .clip(shape)
            .selectable(selected = selected, enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}

/** White whose alpha grows with the logarithm of the elevation. */
private fun elevationTint(elevation: Dp): Color {
    val alpha = (ln(elevation.value + 1) * 4.5f + 2.0f) / 100.0f
    return Color.White.copy(alpha = alpha)
}
