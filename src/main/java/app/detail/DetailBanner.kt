package app.detail

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.designsystem.components.MarketBackground
import app.designsystem.components.MarketNavAppBar
import app.resources.StringIds
import app.theme.PreferenceList

/**
 * The top bar of the app detail page: a back arrow and the page title, on the page background in
 * the app theme. Kotlin form of ComposableLambda1-4 / ComposableSingletons (decompiled Compose
 * lambdas, left out of the build).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DetailBanner() {
    PreferenceList.Theme {
        MarketBackground {
            val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            val onBack = remember(dispatcher) { { dispatcher?.onBackPressed(); Unit } }
            MarketNavAppBar(
                onNavigate = onBack,
                title = { Text(stringResource(StringIds.appDetail)) },
            )
        }
    }
}
