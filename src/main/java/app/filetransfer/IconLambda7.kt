/*
 * Draws the outlined empty checkbox icon in the theme's onSurface color, with no content
 * description, so accessibility treats it as decorative.
 */
package app.filetransfer

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.outlined.CheckBoxOutlineBlank

internal object IconLambda7 {
   @Composable
   fun Content() {
      Icon(Icons.Outlined.CheckBoxOutlineBlank, null, tint = MaterialTheme.colorScheme.onSurface)
   }
}
