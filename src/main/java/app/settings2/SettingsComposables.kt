package app.settings2

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.designsystem.components.MarketBackground
import app.designsystem.components.MarketNavAppBar
import app.resources.StringIds
import app.ui.theme.AppTheme

/**
 * The two halves of the settings page (SettingsFragment): the top bar with its back arrow and
 * title, and the settings list under it, each in the app theme over the page background.
 */
@OptIn(ExperimentalMaterial3Api::class)
object SettingsComposables {
    val settingsSectionLambda: @Composable () -> Unit = {
        AppTheme {
            MarketBackground {
                val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
                MarketNavAppBar(
                    onNavigate = { dispatcher?.onBackPressed() },
                    title = { Text(stringResource(StringIds.settingsTitle)) },
                )
            }
        }
    }

    val settingsGroupLambda: @Composable () -> Unit = {
        AppTheme {
            MarketBackground {
                SettingsView()
            }
        }
    }
}
