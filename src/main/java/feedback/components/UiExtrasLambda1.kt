/*
 * Row content showing the fixed text "CLOSE", reached through UiExtrasLambdas.lambda1 with its
 * RowScope.
 */
package feedback.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object UiExtrasLambda1 {
    @Composable
    fun content(
        scope: RowScope,
    ) {
        Text(text = "CLOSE")
    }

}
