package layout

import androidx.compose.runtime.Composable
import app.ui.theme.AppTheme

/** The slot a page's top bar is composed in: the app theme around [content]. */
@Composable
fun TopBarSlot(content: @Composable () -> Unit) {
    AppTheme(content = content)
}
