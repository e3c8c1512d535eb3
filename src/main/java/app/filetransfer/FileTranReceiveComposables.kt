package app.filetransfer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources.StringIds

internal object FileTranReceiveComposables {
    /**
     * Same title text as FileTranMainComposables.lambda1.
     */
    internal val lambda1: @Composable () -> Unit = {
        Text(stringResource(StringIds.fileTransferTitle))
    }
    /**
     * Accessibility services announce this fixed description for the icon.
     */
    internal val lambda2: @Composable () -> Unit = {
        Icon(
            imageVector = r2.f_2.a(m2.c_2.c_3.a),
            contentDescription = "File zip",
        )
    }
    /**
     * lambda3 and lambda4 share color and style and differ only in their label.
     */
    internal val lambda3: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringIds.receiveTextButtonLabel),
            color = MaterialTheme.colorScheme.M(),
            style = MaterialTheme.typography.b(),
        )
    }
    internal val lambda4: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringIds.receiveSecondTextButtonLabel),
            color = MaterialTheme.colorScheme.M(),
            style = MaterialTheme.typography.b(),
        )
    }
}
