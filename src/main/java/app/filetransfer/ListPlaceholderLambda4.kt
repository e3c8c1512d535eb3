/*
 * Puts lambda-3's surfaced app bar into the TopBarSlot layout.
 */
package app.filetransfer

import androidx.compose.runtime.Composable
import layout.TopBarSlot

internal object ListPlaceholderLambda4 {
   @Composable
   fun Content() {
      TopBarSlot(FileTranListComposables.`lambda-3`)
   }
}
