/*
 * Composes one row of the transfer list: a header with the app label and space number, a status
 * text, an action chosen by the transfer's flags, an optional spinner, and an animated progress
 * bar below. buildTransferList creates one instance per item and calls itemContent with that row's
 * index. Click handlers are remembered objects, so their identity holds across recompositions
 * while their inputs stay equal.
 */
package org.jalbetro.play.product.ma.ui.page.router.fileTransfer

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import app.filetransfer.FileTransferViewModel
import app.filetransfer.TranApp
import app.resources.StringIds
import android.util.Log as AppLog

/**
 * Holds the shared inputs that each row's click handlers are built from.
 */
class TransferItemContent(
    private val list: List<TranApp>,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: FileTransferViewModel,
    private val activity: AppCompatActivity,
    private val localData: Boolean,
    private val context: Context,
) {

    @Composable
    fun itemContent(index: Int) {
        // The index comes from items(count = list.size) in buildTransferList, so it is within
        // range for the list passed in.
        val tranApp = list[index]

        Column(
            modifier = Modifier
                .padding(16.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(35.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This logs on every recomposition of the row, not just once.
                AppLog.d("TAG", "WaitReceiveFileScreen: $tranApp")

                // The space is shown one-based: a transfer with space 0 gets a label ending in -1.
                Text(
                    tranApp.label + "-" + (tranApp.space + 1),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodyMedium
                )

                // The weighted spacer pushes the status, button and spinner to the end of the row.
                Spacer(modifier = Modifier.weight(1f))

                // An empty status draws no text. A status equal to the localized error or failed
                // string is drawn in red, and any other status in the primary color.
                if (tranApp.status.isNotEmpty()) {
                    // 失败或出错的状态用红色显示
                    if (tranApp.status == stringResource(StringIds.errorStatusText)
                        || tranApp.status == stringResource(StringIds.failedStatusText)
                    ) {
                        Text(tranApp.status, color = Color.Red)
                    } else {
                        Text(
                            tranApp.status,
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }

                when {
                    // 情况 1: 覆盖安装
                    tranApp.coverInstall -> {
                        // coverInstall is checked first, so when both flags are set the
                        // install-over button wins and readyInstall is ignored. The remember keys
                        // mean a new ShareFileClick is built only when one of these inputs
                        // changes.
                        val shareFunction = remember(lifecycleOwner, viewModel, tranApp, activity) {
                            ShareFileClick(
                                lifecycleOwner,
                                viewModel,
                                tranApp,
                                activity
                            )
                        }

                        Button(
                            onClick = shareFunction,
                            modifier = Modifier.fillMaxHeight()
                        ) {
                            Text(stringResource(app.R.string.ft_install_over))
                        }

                        // The delete icon appears only in local-data mode and calls
                        // DeleteTransferClick.
                        if (localData) {
                            val deleteFunction = remember(viewModel, tranApp) {
                                DeleteTransferClick(viewModel, tranApp)
                            }

                            Icon(
                                Icons.Default.Delete,
                                stringResource(StringIds.deleteDescription),
                                tint = MaterialTheme.colorScheme.error,
                                modifier = Modifier.clickable(onClick = deleteFunction)
                            )
                        }
                    }

                    // 情况 2: 准备安装
                    tranApp.readyInstall -> {
                        // Reached only when coverInstall is false. OpenFileClick also takes the
                        // context, which it passes on to startUnzip.
                        val openFunction = remember(lifecycleOwner, viewModel, tranApp, activity, context) {
                            OpenFileClick(
                                lifecycleOwner,
                                viewModel,
                                tranApp,
                                activity,
                                context
                            )
                        }

                        Button(
                            onClick = openFunction,
                            modifier = Modifier.fillMaxHeight()
                        ) {
                            Text(stringResource(app.R.string.ft_open))
                        }

                        // Local mode shows the same delete icon here, but it is backed by
                        // DismissTransferClick.
                        if (localData) {
                            val deleteFunction = remember(viewModel, tranApp) {
                                DismissTransferClick(viewModel, tranApp)
                            }

                            Icon(
                                Icons.Default.Delete,
                                stringResource(StringIds.deleteDescription),
                                tint = MaterialTheme.colorScheme.error,
                                modifier = Modifier.clickable(onClick = deleteFunction)
                            )
                        }
                    }
                    else -> {}
                }

                // The spinner is shown next to whichever action button is present, for as long as
                // appLoading is set.
                if (tranApp.appLoading) {

                    CircularProgressIndicator(modifier = Modifier.size(25.dp))
                }
            }

            // The progress is clamped to 0..1 and then animated linearly over 300 ms. For example,
            // a value of 1.4 animates to 1.0 and -0.2 animates to 0.0.
            val progressState = animateFloatAsState(
                targetValue = tranApp.progress.coerceIn(0.0f, 1.0f),
                animationSpec = tween(durationMillis = 300, easing = LinearEasing),
                label = "progress"
            )

            // Remembered on the State object so the supplier stays the same. The indicator reads
            // each animation frame through it, instead of this row's composition reading it.
            val progressSupplier = remember(progressState) {
                ProgressSupplier(progressState)
            }

            LinearProgressIndicator(
                progress = progressSupplier,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(10.dp),
                color = ProgressIndicatorDefaults.linearColor,
                trackColor = ProgressIndicatorDefaults.linearTrackColor,
                strokeCap = ProgressIndicatorDefaults.LinearStrokeCap
            )
        }
    }
}
