/*
 * Builds a Jetpack Compose screen with three actions: send, receive and home. fileTranView reads
 * the device orientation, records a screen view, pads for system insets and then picks a landscape
 * or portrait inner layout, passing its three callbacks through unchanged. Both inner layouts
 * split the space 4:5 between two Boxes, with the circular home button in the first region and the
 * circular receive button in the second. The send text button sits at the top-end corner of the
 * first region in portrait but of the second region in landscape.
 */
package app.filetransfer

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.ui.trackScreenView

/**
 * Each default lambda below calls one of these empty functions, so a composable called without a
 * handler shows its button but a tap does nothing.
 */
private fun noopDefault() {}
private fun noopFirst() {}
private fun noopSecond() {}
private fun noopThird() {}
private fun noopFileTranFirst() {}
private fun noopFileTranSecond() {}
private fun noopFileTranThird() {}
private fun noopInnerFirst() {}
private fun noopInnerSecond() {}
@Composable
fun fileTranView(
    onClickSendButton: () -> Unit = { noopFileTranFirst() },
    onClickReceiveButton: () -> Unit = { noopFileTranSecond() },
    onClickHomeButton: () -> Unit = { noopFileTranThird() },
) {
    // Reading a CompositionLocal subscribes this composable to it, so a rotation recomposes it and
    // switches the layout chosen below.
    val configuration = LocalConfiguration.current
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    // This call sits in the composable body with the fixed name "filetran" and reruns on every
    // recomposition, so how often a view is recorded depends on trackScreenView itself.
    trackScreenView(screenName = "filetran")

    // Only the horizontal and bottom safe-drawing insets are applied; the top inset is left out,
    // so content starts at the top edge of the space this Box is given.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(
                WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
            ),
    ) {
        // Any orientation value other than landscape, including portrait or undefined, falls
        // through to the portrait layout.
        if (isLandscape) {
            landscapeViewInner(onClickSendButton, onClickReceiveButton, onClickHomeButton)
        } else {
            fileTranViewInner(onClickSendButton, onClickReceiveButton, onClickHomeButton)
        }
    }
}

@Composable
fun fileTranViewInner(
    onClickSendButton: () -> Unit = { noopDefault() },
    onClickReceiveButton: () -> Unit = { noopInnerFirst() },
    onClickHomeButton: () -> Unit = { noopInnerSecond() },
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With weights 4 and 5 the top region gets 4/9 of the column height and the bottom 5/9;
        // for example, 900 px splits into 400 px and 500 px.
        Box(
            modifier = Modifier
                .weight(4f)
                .fillMaxWidth(),
        ) {
            // Box stacks its children, and the home Button is declared after this one, so the home
            // button is drawn above it wherever the two overlap.
            TextButton(
                onClick = onClickSendButton,
                modifier = Modifier.align(Alignment.TopEnd),
            ) {
                Text(
                    text = stringResource(id = R.string.send_button),
                    style = MaterialTheme.typography.headlineSmall,
                )
            }

            // The fixed 150 dp size and CircleShape make a round button centred in the top region.
            Button(
                onClick = onClickHomeButton,
                modifier = Modifier
                    .size(150.dp)
                    .align(Alignment.Center),
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
            ) {
                Text(
                    text = stringResource(id = R.string.home_button),
                    style = MaterialTheme.typography.headlineSmall,
                )
            }
        }

        // contentAlignment centres the receive button in the larger, lower 5/9 region.
        Box(
            modifier = Modifier
                .weight(5f)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Button(
                onClick = onClickReceiveButton,
                modifier = Modifier.size(150.dp),
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
            ) {
                Text(
                    text = stringResource(id = R.string.receive_button),
                    style = MaterialTheme.typography.headlineSmall,
                )
            }
        }
    }
}

@Composable
fun landscapeViewInner(
    onClickSendButton: () -> Unit = { noopFirst() },
    onClickReceiveButton: () -> Unit = { noopSecond() },
    onClickHomeButton: () -> Unit = { noopThird() },
) {
    // Row mirrors the portrait split sideways: the left region gets 4/9 of the width and the right
    // 5/9.
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier
                .weight(4f)
                .fillMaxHeight(),
        ) {
            Button(
                onClick = onClickHomeButton,
                modifier = Modifier
                    .size(150.dp)
                    .align(Alignment.Center),
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
            ) {
                Text(
                    text = stringResource(id = R.string.home_button),
                    style = MaterialTheme.typography.headlineSmall,
                )
            }
        }

        // Unlike portrait, this region holds both the send and the receive buttons, while home
        // sits alone on the left.
        Box(
            modifier = Modifier
                .weight(5f)
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            // Modifier.align inside BoxScope overrides the Box's Center contentAlignment, pinning
            // send to the top-end corner while receive stays centred.
            TextButton(
                onClick = onClickSendButton,
                modifier = Modifier.align(Alignment.TopEnd),
            ) {
                Text(
                    text = stringResource(id = R.string.send_button),
                    style = MaterialTheme.typography.headlineSmall,
                )
            }

            Button(
                onClick = onClickReceiveButton,
                modifier = Modifier.size(150.dp),
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
            ) {
                Text(
                    text = stringResource(id = R.string.receive_button),
                    style = MaterialTheme.typography.headlineSmall,
                )
            }
        }
    }
}
