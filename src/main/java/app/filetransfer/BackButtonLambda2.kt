/*
 * Draws the top app bar whose navigate action sends a back press and whose title is the send list
 * heading.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.filetransfer

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import app.designsystem.components.MarketNavAppBar

internal object BackButtonLambda2 {
   @Composable
   fun Content() {
      // Null when no owner is provided; tapping navigate then does nothing.
      val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
      MarketNavAppBar(
         onNavigate = { dispatcher?.onBackPressed() },
         title = FileTranListComposables.`lambda-1`,
      )
   }
}
