/*
 * Shows a privacy consent screen when `config.enabled` is false and the splash screen otherwise,
 * inside a Scaffold with a snackbar host. The consent callback turns a single accept flag into one
 * of two caller callbacks, and splash completion is reported through `onSplashFinished`.
 */
package app.di2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import privacy.PrivacyScreen
import app.splash.SplashScreen
import app.sysinfo.AppConfig
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.semantics.testTagsAsResourceId

@Composable
fun LauncherScreen(
    config: AppConfig,
    onAgree: () -> Unit,
    onDisagree: () -> Unit,
    onSplashFinished: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same snackbar host state survives recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    Scaffold(
        modifier = modifier.semantics {
            // Exposes Compose test tags as resource ids so UI automation tools outside the app can
            // find nodes by tag.
            testTagsAsResourceId = true
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState
            )
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { paddingValues ->

        val mod = modifier.fillMaxWidth().padding(paddingValues)
            .consumeWindowInsets(paddingValues)
            .windowInsetsPadding(WindowInsets.safeDrawing)

        // The Scaffold's content insets are zero, so `paddingValues` holds only bar sizes.
        // Consuming them before `safeDrawing` padding means insets already covered by that padding
        // are not applied twice.
        Box(
            modifier = mod,
            contentAlignment = Alignment.TopStart
        ) {
            if (!config.enabled) {
                // Keyed on both callbacks, so the lambda is rebuilt only when one of them changes.
                // For example, `true` calls `onAgree` and `false` calls `onDisagree`.
                val onActionClicked: (Boolean) -> Unit = remember(onAgree, onDisagree) {
                    { accepted ->
                        if (accepted) onAgree() else onDisagree()
                    }
                }
                PrivacyScreen(onActionClicked)
            } else {
                // The whole config is passed as `userPreferences`.
                SplashScreen(
                    userPreferences = config,
                    onSplashDone = onSplashFinished
                )
            }
        }
    }
}
