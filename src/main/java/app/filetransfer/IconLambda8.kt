package app.filetransfer

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import r2.e_2

internal object IconLambda8 {
   @Composable
   fun Content() {
      // Identical to TintedIconLambda10; a change here does not reach it.
      Icon(e_2.a(Icons.c_3.a), null, tint = MaterialTheme.colorScheme.G())
   }
}
