/*
 * Builds the file transfer main page's composable content as vals on a singleton, so each lambda
 * is created once and can be passed as slot content. The lambdas nest: lambda4 makes lambda3 the
 * header of a PreferenceList, lambda3 draws lambda2 on a MarketBackground, and lambda2 shows a
 * MarketNavAppBar with lambda1 as its title and a back action. The RowScope lambdas render only
 * button labels from string resources, and none of them is referenced in this file.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.filetransfer

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.designsystem.components.MarketBackground
import app.designsystem.components.MarketNavAppBar
import app.resources.StringIds
import app.theme.PreferenceList

/**
 * Composable lambdas used by the file transfer main page.
 */
internal object FileTranMainComposables {
    /**
     * Title text of the app bar in lambda2.
     */
    internal val lambda1: @Composable () -> Unit = {
        Text(stringResource(StringIds.fileTransferTitle))
    }
    /**
     * Wrapping navPop in remember, keyed on the dispatcher, gives MarketNavAppBar the same
     * callback across recompositions until the dispatcher changes. When no dispatcher owner is
     * provided, the dispatcher is null and the click does nothing.
     */
    internal val lambda2: @Composable () -> Unit = {
        val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        // Goes back through the activity's back dispatcher, if there is one
        val navPop: () -> Unit = remember(dispatcher) { {
            dispatcher?.onBackPressed()
        } }
        MarketNavAppBar(
            onNavigate = navPop,
            title = lambda1,
        )
    }
    internal val lambda3: @Composable () -> Unit = {
        MarketBackground(content = lambda2)
    }
    internal val lambda4: @Composable () -> Unit = {
        PreferenceList(header = lambda3)
    }
    /**
     * lambda5 matches lambda9, lambda6 matches lambda8, and lambda7 matches lambda10. The primary
     * text color fits a label on the surface, as on a text button. onPrimary fits a label drawn on
     * a primary-filled button.
     */
    internal val lambda5: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringIds.textButtonLabel),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelLarge,
        )
    }
    internal val lambda6: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringIds.buttonLabel),
            color = MaterialTheme.colorScheme.onPrimary,
            style = MaterialTheme.typography.labelLarge,
        )
    }
    internal val lambda7: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringIds.secondButtonLabel),
            color = MaterialTheme.colorScheme.onPrimary,
            style = MaterialTheme.typography.labelLarge,
        )
    }
    internal val lambda8: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringIds.buttonLabel),
            color = MaterialTheme.colorScheme.onPrimary,
            style = MaterialTheme.typography.labelLarge,
        )
    }
    internal val lambda9: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringIds.textButtonLabel),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelLarge,
        )
    }
    internal val lambda10: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringIds.secondButtonLabel),
            color = MaterialTheme.colorScheme.onPrimary,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
