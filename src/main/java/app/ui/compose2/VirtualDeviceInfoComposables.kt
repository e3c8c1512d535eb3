/*
 * Holds two composable lambdas, each rendering one Text from a string resource named in StringIds.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources.StringIds

/**
 * An object that holds composables for displaying virtual device information.
 */
object VirtualDeviceInfoComposables {
    /**
     * The RowScope receiver lets this lambda fill row-based slots such as a Button's content
     * parameter.
     */
    val buttonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringIds.buttonLabel),
        )
    }

    val textLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(StringIds.textLabel),
        )
    }
}
