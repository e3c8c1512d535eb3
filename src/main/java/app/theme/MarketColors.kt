package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Background colours of the app's pages. [Color.Unspecified] lets each component fall back to its
 * own default (the colour scheme's background).
 */
@Immutable
data class MarketColors(
    val background: Color = Color.Unspecified,
    val tonalElevation: Dp = Dp.Unspecified,
)

/** The [MarketColors] of the composition; AppTheme provides them. */
val LocalMarketColors = staticCompositionLocalOf { MarketColors() }
