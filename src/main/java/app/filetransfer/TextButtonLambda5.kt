/*
 * Shows the text button label string in the theme's primary color and bodyLarge style.
 */
package app.filetransfer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import res.R

internal object TextButtonLambda5 {
   @Composable
   fun RowScope.Content() {
      Text(
         stringResource(R.string.text_button_label),
         color = MaterialTheme.colorScheme.primary,
         style = MaterialTheme.typography.bodyLarge,
      )
   }
}
