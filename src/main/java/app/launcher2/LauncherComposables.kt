/*
 * Provides a reusable composable that renders a string-resource label inside a row.
 */
package app.launcher2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources.StringIds

object LauncherComposables {

    /**
     * It is typed as a RowScope extension so it can fill row-content slots such as a button body.
     */
    val textButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(StringIds.textButtonLabel))
    }
}
