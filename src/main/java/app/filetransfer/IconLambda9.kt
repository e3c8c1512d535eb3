package app.filetransfer

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import q2.b_2

internal object IconLambda9 {
   @Composable
   fun Content() {
      // Identical to IconLambda7; a change here does not reach it.
      Icon(b_2.a(Icons.b_2.a), null, tint = MaterialTheme.colorScheme.G())
   }
}
