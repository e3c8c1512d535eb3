package widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.designsystem.components.MarketBackground

/** The surface under a page's app bar: the page background ([MarketBackground]). */
@Composable
fun AppBarSurface(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    MarketBackground(modifier = modifier, content = content)
}
