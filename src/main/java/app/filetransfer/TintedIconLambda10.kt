/*
 * Draws the filled checkbox icon, identical to IconLambda8: onSurface tint from the current theme
 * and no content description for accessibility.
 */
package app.filetransfer

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.filled.CheckBox

internal object TintedIconLambda10 {
   @Composable
   fun Content() {
      Icon(Icons.Filled.CheckBox, null, tint = MaterialTheme.colorScheme.onSurface)
   }
}
