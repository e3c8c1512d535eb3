package app.designsystem.components.scrollbar

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.designsystem.scrollbar.ScrollBarState
import app.designsystem.scrollbar.rememberScrollBarState

/** The thumb state of this grid with [itemsAvailable] items. */
@Composable
fun LazyGridState.scrollbarState(itemsAvailable: Int): ScrollBarState =
    rememberScrollBarState(this, itemsAvailable)

/**
 * A scroll bar along [orientation]: a rounded thumb placed from [state] over the track. Dragging or
 * tapping the track reports the fraction (0..1) along it to [onThumbMoved].
 */
@Composable
fun ScrollBar(
    gridState: LazyGridState,
    modifier: Modifier = Modifier,
    state: ScrollBarState,
    orientation: Orientation = Orientation.Vertical,
    onThumbMoved: (Float) -> Unit = {},
) {
    val vertical = orientation == Orientation.Vertical
    BoxWithConstraints(
        modifier = modifier
            .pointerInput(onThumbMoved, vertical) {
                detectTapGestures { offset ->
                    val length = if (vertical) size.height else size.width
                    if (length > 0) onThumbMoved((if (vertical) offset.y else offset.x) / length)
                }
            }
            .pointerInput(onThumbMoved, vertical) {
                detectDragGestures { change, _ ->
                    val length = if (vertical) size.height else size.width
                    if (length > 0) {
                        onThumbMoved((if (vertical) change.position.y else change.position.x) / length)
                    }
                }
            },
    ) {
        if (!state.scrollable) return@BoxWithConstraints
        val track = if (vertical) maxHeight else maxWidth
        val thumb = maxOf(track * state.thumbSizePercent, 24.dp).coerceAtMost(track)
        val offset = (track - thumb) * state.thumbMovedPercent
        val shape = RoundedCornerShape(50)
        val color = MaterialTheme.colorScheme.onSurface.copy(alpha = if (gridState.isScrollInProgress) 0.5f else 0.3f)
        Box(
            modifier = if (vertical) {
                Modifier.offset(y = offset).fillMaxWidth().fillMaxHeight(thumb / track)
            } else {
                Modifier.offset(x = offset).fillMaxHeight().fillMaxWidth(thumb / track)
            }.background(color, shape),
        )
    }
}
