package app.designsystem.components

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Kotlin form of DividerItemKt.java, which stays out of the build (it calls Compose value-class
 * methods by their mangled JVM names). A horizontal divider in onSurface at 12% opacity.
 */
@Composable
fun DividerItem(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f))
}
