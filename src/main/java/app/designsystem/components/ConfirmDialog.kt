/*
 * Shows a Material 3 alert dialog with OK and Cancel buttons, but only while showDialog is true.
 * Each button plays a click vibration when a vibrator helper is provided, then calls its callback.
 * The dialog never hides itself, so the caller owns showDialog and must set it false to close the
 * dialog.
 */
package app.designsystem.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.LocalVibratorHelper

/**
 * DesignSystem Standard: ConfirmDialog
 */
@Composable
fun ConfirmDialog(
    showDialog: Boolean,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Null when no helper is provided; the buttons then skip vibration and only call their
    // callbacks.
    val vibrator = LocalVibratorHelper.current
    if (showDialog) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(
                    onClick = {
                        if (vibrator != null) {
                            // Vibrates before onConfirm, so the feedback fires before the callback
                            // can remove the dialog.
                            vibrator.vibrateClick()
                        }
                        onConfirm()
                    },
                    content = {
                        Text(text = stringResource(android.R.string.ok))
                    },
                )
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        if (vibrator != null) {
                            // Tapping outside or pressing back goes through onDismissRequest and
                            // calls onDismiss without this vibration.
                            vibrator.vibrateClick()
                        }
                        onDismiss()
                    },
                    content = {
                        Text(text = stringResource(android.R.string.cancel))
                    },
                )
            },
            title = title,
            text = text,
        )
    }
}
