package app.filetransfer

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import r2.e_2

internal object TintedIconLambda10 {
   @Composable
   fun Content() {
      // Draws the same icon and tint as IconLambda8.
      Icon(e_2.a(Icons.c_3.a), null, tint = MaterialTheme.colorScheme.G())
   }
}
