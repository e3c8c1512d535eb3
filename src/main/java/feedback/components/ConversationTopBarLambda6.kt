/*
 * Renders ConversationTopBar titled by lambda5, leaving the back handler, actions and scroll
 * behaviour at their defaults.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package feedback.components

import androidx.compose.runtime.Composable

object ConversationTopBarLambda6 {
    @Composable
    fun content(
    ) {
        ConversationTopBar(
            title = ConversationTopBarLambdas.lambda5,
        )
    }

}
