@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.coderedeem

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.designsystem.components.MarketBackground
import app.designsystem.components.MarketNavAppBar
import app.resources.R
import app.theme.PreferenceList

/**
 * The code redeem page's top bar (the fragment's second Compose view), built like the other
 * router pages' bars: PreferenceList.Section, MarketBackground, then the app bar whose back action
 * goes to the back-press dispatcher, with the page title.
 */
object CodeRedeemComposables {
    val secondViewContent: @Composable () -> Unit = {
        PreferenceList.Section {
            MarketBackground {
                val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
                MarketNavAppBar(
                    onNavigate = { dispatcher?.onBackPressed() },
                    title = { Text(stringResource(R.string.redeem_title)) },
                )
            }
        }
    }
}
