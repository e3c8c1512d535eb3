/*
 * Keeps both UiExtras composables as @JvmField lambda values, and lambda1 passes its RowScope
 * receiver to UiExtrasLambda1 as its scope.
 */
package feedback.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object UiExtrasLambdas {
    @JvmField
    val lambda1: @Composable RowScope.() -> Unit = @Composable {
        UiExtrasLambda1.content(this)
    }

    @JvmField
    val lambda2: @Composable () -> Unit = @Composable {
        UiExtrasLambda2.content()
    }

}
