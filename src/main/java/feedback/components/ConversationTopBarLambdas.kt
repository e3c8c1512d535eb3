/*
 * Holds each composable as a shared lambda value that only forwards to the matching object's
 * content function, so callers can pass them as slot defaults or arguments. @JvmField exposes each
 * one as a plain static field, and lambda1 hands its RowScope receiver on as the scope argument.
 */
package feedback.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

object ConversationTopBarLambdas {
    @JvmField
    val lambda1: @Composable RowScope.() -> Unit = @Composable {
        ConversationTopBarLambda1.content(this)
    }

    @JvmField
    val lambda2: @Composable () -> Unit = @Composable {
        ConversationTopBarLambda2.content()
    }

    @JvmField
    val lambda3: @Composable () -> Unit = @Composable {
        ConversationTopBarLambda3.content()
    }

    @JvmField
    val lambda4: @Composable () -> Unit = @Composable {
        ConversationTopBarLambda4.content()
    }

    @JvmField
    val lambda5: @Composable () -> Unit = @Composable {
        ConversationTopBarLambda5.content()
    }

    @JvmField
    val lambda6: @Composable () -> Unit = @Composable {
        ConversationTopBarLambda6.content()
    }

}
