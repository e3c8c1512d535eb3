package app.theme

import androidx.compose.runtime.Composable

/**
 * The app theme ([AppTheme]: system dark mode, dynamic colour where the system has it) as the
 * pages call it. Every entry wraps its content in the same theme.
 */
object PreferenceList {
    @Composable
    operator fun invoke(header: @Composable () -> Unit) {
        AppTheme(content = header)
    }

    @JvmStatic
    @Composable
    fun Theme(content: @Composable () -> Unit) {
        AppTheme(content = content)
    }

    @JvmStatic
    @Composable
    fun AppTheme(content: @Composable () -> Unit) {
        app.ui.theme.AppTheme(content = content)
    }

    @JvmStatic
    @Composable
    fun Content(content: @Composable () -> Unit) {
        AppTheme(content = content)
    }

    @JvmStatic
    @Composable
    fun Section(content: @Composable () -> Unit) {
        AppTheme(content = content)
    }
}
