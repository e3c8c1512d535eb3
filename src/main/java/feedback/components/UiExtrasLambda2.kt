/*
 * Shows the fixed notice "Functionality not available 🙈" in bodyMedium from the MaterialTheme
 * typography.
 */
package feedback.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object UiExtrasLambda2 {
    @Composable
    fun content(
    ) {
        Text(
            text = "Functionality not available 🙈",
            style = MaterialTheme.typography.bodyMedium
        )
    }

}
