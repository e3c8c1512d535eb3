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
import k3.e_2
import r1.h3_2
import r1.u2_2
import r1.x2_2
import r1.z2_2
import s4.e0_2

@Composable
fun LauncherScreen(
    config: AppConfig,
    onAgree: () -> Unit,
    onDisagree: () -> Unit,
    onSplashFinished: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so snackbar state survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    Scaffold(
        modifier = modifier.semantics {
            e0_2.a(this, true)
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState
            )
        },
        contentWindowInsets = x2_2.a(0, 0, 0, 0)
    ) { paddingValues ->

        val mod = z2_2.f(
            z2_2.c(
                modifier.fillMaxWidth().padding(paddingValues),
                paddingValues
            ),
            h3_2.d(u2_2.a)
        )

        Box(
            modifier = mod,
            contentAlignment = e_2.a.o()
        ) {
            // The privacy screen shows while the config is disabled, and the splash replaces it
            // once enabled.
            if (!config.isEnabled) {
                // Keyed on both callbacks, so PrivacyScreen gets the same lambda across
                // recompositions until either callback changes.
                val onActionClicked: (Boolean) -> Unit = remember(onAgree, onDisagree) {
                    { accepted ->
                        if (accepted) onAgree() else onDisagree()
                    }
                }
                PrivacyScreen(onActionClicked)
            } else {
                SplashScreen(
                    initConfig = config,
                    onContinue = onSplashFinished
                )
            }
        }
    }
}
