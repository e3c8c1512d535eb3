/*
 * Shows the send list title string, used through lambda-1 as the back-button app bar's title.
 */
package app.filetransfer

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import res.R

internal object SendListTextLambda1 {
   @Composable
   fun Content() {
      Text(stringResource(R.string.send_list_title))
   }
}
