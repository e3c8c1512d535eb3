/*
 * Shows an image that Coil loads from any model, with a spinner while it loads and a fallback
 * painter on error. Coil's onState callback feeds two remembered flags through onStateChange, and
 * each recomposition reads those flags to choose the spinner and the painter. In inspection mode
 * the spinner is hidden and the placeholder is always drawn.
 */
package feedback.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import feedback.R

@Composable
fun DynamicAsyncImage(
    model: Any?,
    contentDescription: String?,
    contentScale: ContentScale = ContentScale.Fit,
    modifier: Modifier = Modifier,
    placeholder: Painter = painterResource(id = R.drawable.badge),
) {
    // The flag starts true so the spinner shows before Coil reports its first state, and remember
    // keeps both flags across recompositions.
    val isLoading = remember { mutableStateOf(true) }
    val isError = remember { mutableStateOf(false) }

    // The callback runs on each painter state change, and writing the flags recomposes this
    // composable.
    val painter = rememberAsyncImagePainter(
        model = model,
        onState = { state ->
            onStateChange(
                isLoading,
                isError,
                state
            )
        }
    )

    val isInspection = LocalInspectionMode.current

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Only a Loading state shows the spinner, because Success, Error and Empty all clear
        // isLoading.
        if (isLoading.value && !isInspection) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(60.dp),
                color = MaterialTheme.colorScheme.primary
            )
        }

        // The placeholder is shown on load errors and in preview mode.
        Image(
            painter = if (!isInspection) {
                // For example, a Success state leaves both flags false, so the Coil painter is
                // drawn, while an Error sets isError and swaps in the placeholder.
                if (isError.value) placeholder else painter
            } else placeholder,
            contentDescription = contentDescription,
            modifier = Modifier.fillMaxWidth(),
            contentScale = contentScale,
        )
    }
}

private fun onStateChange(
    isLoading: MutableState<Boolean>,
    isError: MutableState<Boolean>,
    state: AsyncImagePainter.State
) {
    // Both flags are recomputed from every state, so a Loading that follows an Error clears
    // isError and the Coil painter is drawn again.
    isLoading.value = state is AsyncImagePainter.State.Loading
    isError.value = state is AsyncImagePainter.State.Error
}
