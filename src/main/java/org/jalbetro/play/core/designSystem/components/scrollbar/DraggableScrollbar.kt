package org.jalbetro.play.core.designSystem.components.scrollbar

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.designsystem.components.scrollbar.ScrollBar
import app.designsystem.scrollbar.ScrollBarState
import app.designsystem.scrollbar.rememberScrollBarDragHandler

/**
 * A [ScrollBar] for this grid whose thumb can be dragged to scroll it.
 */
@Composable
fun LazyGridState.DraggableScrollbar(
    state: ScrollBarState,
    orientation: Orientation,
    modifier: Modifier = Modifier,
) {
    ScrollBar(
        gridState = this,
        modifier = modifier,
        state = state,
        orientation = orientation,
        onThumbMoved = rememberScrollBarDragHandler(this, layoutInfo.totalItemsCount),
    )
}
