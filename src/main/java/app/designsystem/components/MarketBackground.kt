package app.designsystem.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.LocalAbsoluteTonalElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocalMarketColors

/**
 * The page background: the theme's background colour ([LocalMarketColors], or the colour scheme's
 * background when that is unspecified) with [content] over it. It takes the size its view gives
 * (a whole page) or, in a wrap_content view such as a page's top bar, its content's size.
 */
@Composable
fun MarketBackground(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val colors = LocalMarketColors.current
    val color = if (colors.background == Color.Unspecified) MaterialTheme.colorScheme.background else colors.background
    val elevation = if (colors.tonalElevation == Dp.Unspecified) 0.dp else colors.tonalElevation
    Surface(
        color = color,
        tonalElevation = elevation,
        modifier = modifier,
    ) {
        // Content elevation starts again from zero on the background.
        CompositionLocalProvider(LocalAbsoluteTonalElevation provides 0.dp) {
            content()
        }
    }
}

/**
 * A full page: [MarketBackground] with its content stacked in a Column from the top.
 */
@Composable
fun MarketPage(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    MarketBackground(modifier = modifier) {
        Column {
            content()
        }
    }
}
