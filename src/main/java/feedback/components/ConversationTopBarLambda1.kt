/*
 * Empty row content, used as the top bar's default actions.
 */
package feedback.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ConversationTopBarLambda1 {
    @Composable
    fun content(
        scope: RowScope,
    ) {
    }

}
