/*
 * Renders the sending list of a file transfer screen from the view model's file list.
 * SendingContent records a screen view, pads the area clear of the navigation bar and hands off to
 * SendingContentInner. SendingContentInner observes fileList and draws one entry per item: a
 * numbered label, a status text that turns grey when it equals one of two string resources, an
 * optional spinner, and a progress bar that animates to the item's progress.
 */
package org.jalbetro.play.product.ma.ui.page.router.fileTransfer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.filetransfer.FileTransferViewModel2
import resources.R
import app.ui.trackScreenView as TrackScreenView

@Composable
fun SendingContent(viewModel: FileTransferViewModel2) {
    // Called with the fixed name "sending" each time this function body runs.
    TrackScreenView("sending")
    // Only the horizontal and bottom navigation bar insets are applied, so the top edge gets no
    // inset padding.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(
                WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
            )
    ) {
        // All list content lives in SendingContentInner, which can be used without this inset
        // handling.
        SendingContentInner(viewModel)
    }
}

@Composable
fun SendingContentInner(viewModel: FileTransferViewModel2) {
    // Collection pauses while the lifecycle is below STARTED, and each new list emitted recomposes
    // the rows below.
    val items by viewModel.fileList.collectAsStateWithLifecycle()

    LazyColumn {
        // No key is passed, so rows and their remembered animation state are matched to items by
        // position in the list.
        items(items) { item ->
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(35.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Shows space as one-based after a dash, e.g. label "a.txt" with space 0 gives
                    // "a.txt-1".
                    val label = item.label + "-" + (item.space + 1)

                    // 文件名字
                    Text(
                        label,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium
                    )

                    // The weighted spacer takes the free width, pushing the status text and
                    // spinner to the right end of the row.
                    Spacer(modifier = Modifier.weight(1f))

                    // Both resources are resolved in the current locale, so the grey style applies
                    // only when progressText holds exactly one of those resolved strings.
                    val isSpecialText =
                        item.progressText == stringResource(R.string.c2) || item.progressText == stringResource(
                            R.string.b2
                        )

                    if (isSpecialText) {
                        Text(
                            item.progressText,
                            color = Color.Gray,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    } else {
                        Text(
                            item.progressText,
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }

                    // The spinner is added after the status text only while coverInstall is true.
                    if (item.coverInstall) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(25.dp)
                        )
                    }
                }

                // 进度条
                val progress by animateFloatAsState(
                    targetValue = item.progress.coerceIn(0f, 1f),
                    animationSpec = tween(
                        durationMillis = 300,
                        easing = LinearEasing
                    ),
                    label = "progress"
                )

                // The bar shows the animated value, which first clamps the item's progress into 0
                // to 1 (e.g. 1.4 becomes 1) and then moves linearly to it over 300 ms.
                LinearProgressIndicator(
                    progress = { progress },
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
}
