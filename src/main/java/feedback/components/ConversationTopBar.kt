/*
 * Wraps Material 3 TopAppBar: the caller's title and actions go in as given, and the navigation
 * slot always holds an IconButton that calls onBack. A null scrollBehavior leaves the bar
 * unaffected by scrolling, and the default actions draw nothing.
 */
package feedback.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConversationTopBar(
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    onBack: () -> Unit = {},
    title: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit = ConversationTopBarLambdas.lambda1,
) {
    TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onBack) {
                // The arrow icon comes from lambda2, and onBack defaults to a no-op.
                ConversationTopBarLambdas.lambda2.invoke()
            }
        },
        actions = {
            actions()
        },
        scrollBehavior = scrollBehavior,
    )
}
