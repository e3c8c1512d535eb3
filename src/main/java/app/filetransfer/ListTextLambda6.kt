/*
 * Shows the list item string resource as plain text, resolved for the current configuration.
 */
package app.filetransfer

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import res.R

internal object ListTextLambda6 {
   @Composable
   fun Content() {
      Text(stringResource(R.string.list_item_text))
   }
}
