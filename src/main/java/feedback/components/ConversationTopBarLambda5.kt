/*
 * The same fixed "Preview!" text, reached through lambda5 as a title.
 */
package feedback.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ConversationTopBarLambda5 {
    @Composable
    fun content(
    ) {
        Text(text = "Preview!")
    }

}
