/*
 * Wraps the back-button app bar from lambda-2 in AppBarSurface.
 */
package app.filetransfer

import androidx.compose.runtime.Composable
import widget.AppBarSurface

internal object ListDividerLambda3 {
   @Composable
   fun Content() {
      AppBarSurface(content = FileTranListComposables.`lambda-2`)
   }
}
