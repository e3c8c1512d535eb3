/*
 * Holds six fixed composable lambdas in one object so callers can pass the same instances as
 * content slots: two text labels, three icons and one spacer. Labels and most icon descriptions
 * come from string resources, which are resolved at composition time and so follow the current
 * locale.
 */
package ui.page.main

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.outlined.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.labels.LabelIds
import app.resids.ResourceGroupH
import app.resources.StringIds
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Icon
import androidx.compose.material3.Text

internal object MainScreenComposables {
    val lambda1: @Composable (() -> Unit) = {
            Text(stringResource(LabelIds.divider_permission))
    }
    val lambda2: @Composable (() -> Unit) = {
            Icon(Icons.Outlined.Search, stringResource(ResourceGroupH.logo_crystal_minecraft))
    }
    val lambda3: @Composable (() -> Unit) = {
            Text(stringResource(StringIds.result_would_have))
    }
    /**
     * The content description is a literal rather than a resource, so unlike the other icons it
     * does not change with the locale.
     */
    val lambda4: @Composable (() -> Unit) = {
            Icon(imageVector = androidx.compose.material.icons.Icons.Default.Add, contentDescription = "Add App")
    }
    /**
     * The LazyItemScope receiver means this can only serve as item content in a lazy list, where
     * it adds 56 dp of vertical space.
     */
    val lambda5: @Composable (LazyItemScope.() -> Unit) = {
            Spacer(modifier = Modifier.height(56.dp))
    }
    val lambda6: @Composable (() -> Unit) = {
            Icon(
                imageVector = Icons.Default.Public,
                contentDescription = stringResource(ResourceGroupH.logo_codes_chameleon),
            )
    }
}
