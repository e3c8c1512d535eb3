/*
 * Draws the same outlined empty checkbox as IconLambda7, tinted onSurface and with a null content
 * description, so it is decorative to accessibility.
 */
package app.filetransfer

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.outlined.CheckBoxOutlineBlank

internal object IconLambda9 {
   @Composable
   fun Content() {
      Icon(Icons.Outlined.CheckBoxOutlineBlank, null, tint = MaterialTheme.colorScheme.onSurface)
   }
}
