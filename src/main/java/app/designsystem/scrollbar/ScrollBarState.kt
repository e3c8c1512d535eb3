package app.designsystem.scrollbar

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch

/**
 * Where a scroll bar's thumb is: its length as a fraction of the track ([thumbSizePercent]) and how
 * far it has moved along the free part of the track ([thumbMovedPercent]), both 0..1.
 */
@Immutable
data class ScrollBarState(
    val thumbSizePercent: Float = 1f,
    val thumbMovedPercent: Float = 0f,
) {
    /** The thumb is shown only while the content is longer than the viewport. */
    val scrollable: Boolean get() = thumbSizePercent < 1f
}

/**
 * The thumb of a grid of [itemsAvailable] items: the share of the items in view sets its size, the
 * first visible item its position.
 */
@Composable
fun rememberScrollBarState(state: LazyGridState, itemsAvailable: Int): ScrollBarState {
    val scrollBarState by remember(state, itemsAvailable) {
        derivedStateOf { computeScrollBarState(state, itemsAvailable) }
    }
    return scrollBarState
}

internal fun computeScrollBarState(state: LazyGridState, itemsAvailable: Int): ScrollBarState {
    val visible = state.layoutInfo.visibleItemsInfo
    if (itemsAvailable <= 0 || visible.isEmpty()) return ScrollBarState()
    val visibleCount = visible.size.coerceAtMost(itemsAvailable)
    val size = visibleCount.toFloat() / itemsAvailable
    val hidden = itemsAvailable - visibleCount
    val moved = if (hidden <= 0) 0f else (state.firstVisibleItemIndex.toFloat() / hidden).coerceIn(0f, 1f)
    return ScrollBarState(thumbSizePercent = size, thumbMovedPercent = moved)
}

/**
 * Handler for a dragged thumb: scrolls the grid to the item at the given fraction (0..1) of its
 * [itemsAvailable] items.
 */
@Composable
fun rememberScrollBarDragHandler(state: LazyGridState, itemsAvailable: Int): (Float) -> Unit {
    val scope = rememberCoroutineScope()
    return remember(state, itemsAvailable) {
        { percent: Float ->
            if (itemsAvailable > 0) {
                val index = (percent.coerceIn(0f, 1f) * itemsAvailable).toInt().coerceIn(0, itemsAvailable - 1)
                scope.launch { state.scrollToItem(index) }
            }
        }
    }
}
