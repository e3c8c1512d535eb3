/*
 * Holds the composable lambdas for the private space screen: a title text, an add icon and a
 * fixed-height spacer for lazy list items. Each public property returns a private lambda that is
 * created once, so every access returns the same instance rather than a new lambda.
 */
package app.injection

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.StringIds

object PrivateSpaceComposables {
    val primaryTitle: @Composable () -> Unit
        get() = primaryTitleLambda

    private val primaryTitleLambda: @Composable () -> Unit = {
        Text(stringResource(StringIds.privateSpaceTitle))
    }
    
    val addAppLabel: @Composable () -> Unit
        get() = addAppLabelLambda

    private val addAppLabelLambda: @Composable () -> Unit = {
        Icon(
            imageVector = androidx.compose.material.icons.Icons.Default.Add,
            contentDescription = "Add App"
        )
    }
    
    val itemSpacer: @Composable LazyItemScope.() -> Unit
        get() = itemSpacerLambda

    /**
     * As a LazyItemScope extension, this can only be invoked where that receiver is available,
     * such as inside a lazy list item.
     */
    private val itemSpacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(56.dp))
    }
}
