/*
 * Shows a drawable as a Material icon inside a Box, tinted with the theme's primaryContainer
 * unless another tint is passed. A non-null description is set on the Box together with the image
 * role, while the inner Icon always gets a null description.
 */
package app.designsystem.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

@Composable
fun MarketIcon(
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    @DrawableRes iconRes: Int,
    tint: Color = MaterialTheme.colorScheme.primaryContainer,
) {
    // With no description the plain Modifier is used, so the icon adds nothing to semantics.
    val semanticsModifier = if (contentDescription != null) {
        Modifier.semantics {
            this.contentDescription = contentDescription
            this.role = Role.Image
        }
    } else {
        Modifier
    }
    // The semantics modifier goes after the caller's modifier, so the caller's size and padding
    // still apply.
    Box(
        modifier = modifier.then(semanticsModifier)
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            tint = tint
        )
    }
}
