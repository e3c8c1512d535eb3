/*
 * Holds ready-made composable lambdas that callers pass as slot content. Some nest: bannerLambda
 * puts sectionLambda in a PreferenceList section, sectionLambda draws backButtonLambda on a
 * MarketBackground, and that top bar uses iconLambda as its title. If no back-dispatcher owner is
 * present, the safe calls make the back action do nothing.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.normeTra.ui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.designsystem.components.MarketBackground
import app.designsystem.components.MarketNavAppBar
import app.resources.StringIds
import app.theme.PreferenceList

/**
 * Each property is created once and shared by every caller.
 */
object NormeTraComposables {
    /**
     * Supplies the title text for the app bar built in backButtonLambda.
     */
    val iconLambda: @Composable () -> Unit = {
        Text(stringResource(StringIds.vip_rebind_title))
    }

    // Top bar whose back action is forwarded to the hosting activity's back dispatcher.
    val backButtonLambda: @Composable () -> Unit = {
        val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        MarketNavAppBar(
            onNavigate = { dispatcher?.onBackPressed() },
            title = iconLambda,
        )
    }

    val sectionLambda: @Composable () -> Unit = {
        MarketBackground(
            content = backButtonLambda,
        )
    }

    val bannerLambda: @Composable () -> Unit = {
        PreferenceList.Section(content = sectionLambda)
    }

    val titleLambda: @Composable () -> Unit = {
        Text(stringResource(StringIds.vip_rebind_label))
    }

    /**
     * The RowScope receiver lets it fill a row-scoped slot, such as a Material button's content;
     * the scope itself is unused.
     */
    val buttonLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(StringIds.vip_rebind_button))
    }

    /**
     * The box fills the width, so the centred note sits 16 dp inside each edge.
     */
    val layoutLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Colour and style come from the current MaterialTheme, so the note follows the active
            // theme.
            Text(
                text = stringResource(StringIds.vip_rebind_note),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
