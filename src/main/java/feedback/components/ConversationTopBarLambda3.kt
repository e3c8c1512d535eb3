/*
 * Shows the fixed text "Preview!", which lambda3 wraps as a top bar title.
 */
package feedback.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ConversationTopBarLambda3 {
    @Composable
    fun content(
    ) {
        Text(text = "Preview!")
    }

}
