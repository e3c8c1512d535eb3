package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Tint for images that follow the theme (e.g. a monochrome app icon). [Color.Unspecified] means
 * no tint.
 */
@Immutable
data class ContentTint(val color: Color = Color.Unspecified)

/** The [ContentTint] of the composition; AppTheme provides it. */
val LocalContentColor = staticCompositionLocalOf { ContentTint() }
