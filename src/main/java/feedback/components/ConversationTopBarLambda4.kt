/*
 * Renders ConversationTopBar with lambda3's text as its title and every other parameter at its
 * default.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package feedback.components

import androidx.compose.runtime.Composable

object ConversationTopBarLambda4 {
    @Composable
    fun content(
    ) {
        ConversationTopBar(
            title = ConversationTopBarLambdas.lambda3,
        )
    }

}
