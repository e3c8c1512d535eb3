/*
 * Three composables draw a card that has a label or title and two composable slots, front and
 * back. CustomAndroidSpaceCard inflates an XML layout through AndroidView and hands the slots to
 * views that take composable content through setContent. The other two build the same idea in
 * Compose alone. VirtualSpaceCard uses a triangular corner label. VirtualSpaceCardWithTitle uses a
 * title bar.
 */
package app.designsystem.components

import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import databinding.SpaceCardBinding

/**
 * The hosted view fills the width, and the label goes to spaceCard through setText.
 */
@Composable
fun CustomAndroidSpaceCard(
    label: String,
    front: @Composable () -> Unit = {},
    back: @Composable () -> Unit = {},
) {
    // The factory runs once when the view is created, and the update block passes later
    // changes to label, front or back to the inflated views.
    AndroidView(
        factory = { context ->
            SpaceCardBinding.inflate(LayoutInflater.from(context)).apply {
                spaceCard.setText(label)
                valuesCardFront.setContent { front() }
                valuesCardBack.setContent { back() }
            }.root
        },
        update = { view ->
            SpaceCardBinding.bind(view).apply {
                // bind attaches a binding to the root view that the factory already inflated, so
                // the views are not created again.
                spaceCard.setText(label)
                valuesCardFront.setContent { front() }
                valuesCardBack.setContent { back() }
            }
        },
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * front and the corner label are layered in the same full-width Box, so a wide front can draw over
 * the corner.
 */
@Composable
fun VirtualSpaceCard(
    label: String,
    front: @Composable () -> Unit = {},
    back: @Composable () -> Unit = {},
) {
    // The scheme is read here in composable scope because the drawWithContent block is not
    // composable.
    val colorScheme = MaterialTheme.colorScheme
    Column {
        Box(modifier = Modifier.fillMaxWidth()) {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.TopStart)
                    .drawWithContent {
                        // Filled triangle covering the top-start half of the corner
                        val path = Path()
                        // The vertices (0,0), (w,0) and (0,h) give a right triangle whose
                        // hypotenuse runs diagonally across the 32dp square.
                        path.moveTo(0f, 0f)
                        path.lineTo(size.width, 0f)
                        path.lineTo(0f, size.height)
                        path.close()
                        drawPath(path, colorScheme.primary)
                        // The content is drawn after the path so that the rotated label sits on
                        // top of the triangle.
                        drawContent()
                    },
            ) {
                // Converting 12dp to px and then to sp cancels font scaling; with density 2 and
                // fontScale 1.5, 24px becomes 8sp, which renders back at 24px.
                val fontSize = with(LocalDensity.current) { 12.dp.toPx().toSp() }
                // The label is shifted 5dp up and left from the center and turned -45°, so it lies
                // along the filled half.
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .offset((-5).dp, (-5).dp)
                        .rotate(-45f),
                ) {
                    // The text uses the content color for primary, which is the same primary that
                    // fills the triangle.
                    Text(
                        text = label,
                        color = contentColorFor(MaterialTheme.colorScheme.primary),
                        fontSize = fontSize,
                        maxLines = 1,
                    )
                }
            }
            Box(modifier = Modifier.align(Alignment.TopEnd)) {
                front()
            }
        }
        back()
    }
}

/**
 * The header row is at least 56dp high, with an elevated surface color and a 24dp start inset
 * only.
 */
@Composable
fun VirtualSpaceCardWithTitle(
    title: String,
    front: @Composable () -> Unit = {},
    back: @Composable () -> Unit = {},
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .background(MaterialTheme.colorScheme.surfaceColorAtElevation(8.dp))
                .padding(start = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title whatever width front leaves; a long title is cut to one
            // line with an ellipsis.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .wrapContentWidth(Alignment.Start),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium,
            )
            Box(modifier = Modifier.align(Alignment.CenterVertically)) {
                front()
            }
        }
        // back is laid out below the header at full column width.
        back()
    }
}
