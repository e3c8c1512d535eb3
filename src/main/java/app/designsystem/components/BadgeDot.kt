package app.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A round dot of [color] filling [modifier]'s size: marks an app tile as new. */
@Composable
fun BadgeDot(color: Color, modifier: Modifier = Modifier) {
    Box(modifier = modifier.background(color, CircleShape))
}
