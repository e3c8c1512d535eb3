package app.filetransfer

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import q2.b_2

internal object IconLambda7 {
   @Composable
   fun Content() {
      // A null content description leaves this icon unannounced by accessibility services.
      Icon(b_2.a(Icons.b_2.a), null, tint = MaterialTheme.colorScheme.G())
   }
}
