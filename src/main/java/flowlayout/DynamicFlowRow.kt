package flowlayout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** How the items of a [DynamicFlowRow] are sized. */
object ItemSizing {
    /** Each item is at least [minWidth] wide; the row fits as many columns as that allows. */
    data class PageItemInfo(val minWidth: Dp)
}

/**
 * Lays its items out in rows of equal columns: as many columns as fit items of at least
 * [sizing].minWidth with the horizontal spacing between them, each column stretched to share the
 * width. Rows are as tall as their tallest item.
 */
@Composable
fun DynamicFlowRow(
    modifier: Modifier = Modifier,
    sizing: ItemSizing.PageItemInfo,
    horizontalArrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(0.dp),
    verticalArrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(0.dp),
    content: @Composable () -> Unit,
) {
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val hGap = horizontalArrangement.spacing.roundToPx()
        val vGap = verticalArrangement.spacing.roundToPx()
        val minItem = sizing.minWidth.roundToPx().coerceAtLeast(1)
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else (minItem * measurables.size.coerceAtLeast(1))
        val columns = ((width + hGap) / (minItem + hGap)).coerceAtLeast(1)
        val itemWidth = ((width - hGap * (columns - 1)) / columns).coerceAtLeast(0)
        val placeables = measurables.map { it.measure(Constraints(minWidth = itemWidth, maxWidth = itemWidth)) }
        val rows = placeables.chunked(columns)
        val rowHeights = rows.map { row -> row.maxOf { it.height } }
        val height = rowHeights.sum() + vGap * (rows.size - 1).coerceAtLeast(0)
        layout(width, height.coerceIn(constraints.minHeight, constraints.maxHeight)) {
            var y = 0
            rows.forEachIndexed { r, row ->
                row.forEachIndexed { c, placeable ->
                    placeable.placeRelative(c * (itemWidth + hGap), y)
                }
                y += rowHeights[r] + vGap
            }
        }
    }
}
