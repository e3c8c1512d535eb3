/*
 * Holds fixed composable slot content for the receive view: a title, a folder-zip icon, and two
 * text-button labels in the primary color with bodyMedium type. Each val is created once on the
 * object, and none of them holds state.
 */
package app.filetransfer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FolderZip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources.StringIds

internal object FileTranReceiveComposables {
    internal val lambda1: @Composable () -> Unit = {
        Text(stringResource(StringIds.fileTransferTitle))
    }
    /**
     * Accessibility services announce the fixed contentDescription for this icon.
     */
    internal val lambda2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.FolderZip,
            contentDescription = "File zip",
        )
    }
    internal val lambda3: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringIds.receiveTextButtonLabel),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
    internal val lambda4: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringIds.receiveSecondTextButtonLabel),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
