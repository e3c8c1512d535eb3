package app.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.cleaner.UserPrefsStore
import app.state.LoadState
import app.sysinfo.AppConfig

/**
 * Privacy gate for screens that can be entered from outside (a share): until the user has accepted
 * the privacy terms (AppConfig.enabled, set by the launcher's privacy screen), [onTermsAccepted]
 * is shown, the slot that gets them accepted; once accepted, [termsContent]. Nothing is drawn
 * while the preferences load.
 */
@Composable
fun SpawnPrivacyView(
    onTermsAccepted: @Composable () -> Unit,
    termsContent: @Composable () -> Unit,
) {
    val prefsState by UserPrefsStore.create().getPrefsFlow().collectAsStateWithLifecycle()
    val state = prefsState
    if (state is LoadState.Success<*>) {
        val config = state.data as? AppConfig
        if (config != null && config.enabled) {
            termsContent()
        } else {
            onTermsAccepted()
        }
    }
}
