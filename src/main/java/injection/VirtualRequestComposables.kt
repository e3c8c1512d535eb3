/*
 * Holds reusable composable lambdas: two row-scoped button labels that show the same string
 * resource, and a circular progress indicator.
 */
package injection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources2.ResourceIds

object VirtualRequestComposables {
    val textButtonComposable: @Composable RowScope.() -> Unit = {
        Text(stringResource(ResourceIds.buttonText))
    }
    val buttonComposable: @Composable RowScope.() -> Unit = {
        Text(stringResource(ResourceIds.buttonText))
    }
    /**
     * Not RowScope-bound, so it can be placed in any composable context.
     */
    val progressComposable: @Composable () -> Unit = {
        CircularProgressIndicator()
    }
}
