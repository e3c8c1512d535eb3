/*
 * Draws the filled checkbox icon tinted with the theme's onSurface color; the null content
 * description leaves it unannounced by accessibility services.
 */
package app.filetransfer

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.filled.CheckBox

internal object IconLambda8 {
   @Composable
   fun Content() {
      Icon(Icons.Filled.CheckBox, null, tint = MaterialTheme.colorScheme.onSurface)
   }
}
