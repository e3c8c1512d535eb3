/*
 * Shows a fixed 200 by 200 dp video view backed by one remembered ExoPlayer. The player loads the
 * uri whenever it changes, pauses when the host lifecycle stops, and is released with its
 * lifecycle observer when the effect is disposed.
 */
package feedback.components

import android.net.Uri
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

@Composable
fun SafeExoPlayer(uri: Uri) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Remembered without keys, so the same player is kept across recompositions and uri changes.
    val exo = remember {
        ExoPlayer.Builder(context).build()
    }

    AndroidView(
        factory = { ctx ->
            PlayerView(ctx).apply {
                // The factory runs only when the view is created, so the player is attached once
                // and is not reassigned on recomposition.
                player = exo
            }
        },
        modifier = Modifier.size(200.dp, 200.dp)
    )

    // The media item is set and prepared whenever the uri changes.
    LaunchedEffect(uri) {
        exo.setMediaItem(MediaItem.fromUri(uri))
        exo.prepare()
    }

    // Pause playback when the lifecycle stops; release the player when leaving composition
    DisposableEffect(lifecycleOwner) {
        // Only ON_STOP is handled, and no event resumes playback.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                exo.pause()
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        object : DisposableEffectResult {
            override fun dispose() {
                lifecycleOwner.lifecycle.removeObserver(observer)
                // The observer is removed before release, so a later stop event cannot pause a
                // released player.
                exo.release()
            }
        }
    }
}
