/*
 * Draws full-width boxes with borders: one whose border is stroked with a linear gradient that
 * spins around its center, and one with a static rounded outline in the theme's outline color.
 * MarqueeBorderBox forwards its parameters to the animatedGradientBorder modifier, which holds all
 * of the animation state. Inside that modifier, an infinite transition drives an angle from 0 to
 * 360 degrees. A remembered ShaderBrush turns the current angle into a gradient axis, and
 * drawWithCache strokes the shape's outline with that brush after the content has been drawn.
 */
package app.designsystem.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

/**
 * 그라데이션 색이 흐르는 애니메이션 테두리를 가진 Box 컴포저블입니다.
 */
@Composable
fun MarqueeBorderBox(
    borderWidth: Dp = 2.dp,
    shape: Shape = RoundedCornerShape(8.dp),
    colors: List<Color> = listOf(
        Color(0xFFFF595A), Color(0xFFFFC766), Color(0xFF35A07F),
        Color(0xFF35A07F), Color(0xFFFFC766), Color(0xFFFF595A)
    ),
    durationMillis: Int = 3000,
    content: @Composable () -> Unit,
) {
    // The width, shape, colors and duration pass unchanged to animatedGradientBorder, and the Box
    // fills the available width with its content centered.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .animatedGradientBorder(
                borderWidth = borderWidth,
                shape = shape,
                colors = colors,
                durationMillis = durationMillis
            ),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

/**
 * 일반적인 단색 테두리를 가진 Box 컴포저블입니다.
 */
@Composable
fun NormalBorderBox(
    borderWidth: Dp = 2.dp,
    content: @Composable () -> Unit,
) {
    // Clipping and border both use 8.dp rounded corners, and the stroke color is read from
    // MaterialTheme's outline color, so it follows the current theme.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .border(
                border = BorderStroke(borderWidth, MaterialTheme.colorScheme.outline),
                shape = RoundedCornerShape(CornerSize(8.dp))
            ),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

/**
 * 회전하는 그라데이션으로 테두리를 그리는 Modifier 확장 함수입니다.
 */
@Composable
fun Modifier.animatedGradientBorder(
    borderWidth: Dp = 2.dp,
    shape: Shape = RoundedCornerShape(8.dp),
    colors: List<Color>,
    durationMillis: Int = 3000
): Modifier = composed {
    val infiniteTransition = rememberInfiniteTransition()
    // Linear easing with Restart gives one full turn every durationMillis, and because 360 and 0
    // degrees point the same way, the jump back at each restart is not visible.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = durationMillis, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )

    // The brush is keyed on angle, so a new brush with a new gradient axis is built each time the
    // animated angle changes.
    val borderBrush = remember(colors, angle) {
        object : ShaderBrush() {
            override fun createShader(size: Size): Shader {
                // 현재 각도 방향으로 중심을 가로지르는 선형 그라데이션
                val radians = Math.toRadians(angle.toDouble())
                // Half the longer side sets the axis length: for a 200x100 size at 0 degrees the
                // offset is (100, 0) and the gradient runs from (0, 50) to (200, 50), while at 90
                // degrees it runs from (100, -50) to (100, 150).
                val radius = max(size.width, size.height) / 2
                val offset = Offset(
                    (cos(radians) * radius).toFloat(),
                    (sin(radians) * radius).toFloat()
                )
                return LinearGradientShader(
                    from = size.center - offset,
                    to = size.center + offset,
                    colors = colors
                )
            }
        }
    }

    this.drawWithCache {
        val strokeWidthPx = borderWidth.toPx()
        // A stroke is centered on its path, so the path is inset by half the width to keep the
        // whole stroke inside the bounds; a 4px stroke gives a 2px inset.
        val halfStrokeWidth = strokeWidthPx / 2
        // The outline is created in the cache block, so it is rebuilt only when the size or a
        // state read here changes, not on every draw.
        val outline = shape.createOutline(size, layoutDirection, this)

        onDrawWithContent {
            // Content is drawn first so the border is painted on top of it.
            drawContent()
            if (outline is Outline.Rounded) {
                // The rounded path reuses the outline's corner radii as they are, and only the
                // rectangle edges are inset.
                val roundRect = outline.roundRect

                val path = Path().apply {
                    addRoundRect(
                        RoundRect(
                            left = halfStrokeWidth,
                            top = halfStrokeWidth,
                            right = size.width - halfStrokeWidth,
                            bottom = size.height - halfStrokeWidth,
                            topLeftCornerRadius = roundRect.topLeftCornerRadius,
                            topRightCornerRadius = roundRect.topRightCornerRadius,
                            bottomRightCornerRadius = roundRect.bottomRightCornerRadius,
                            bottomLeftCornerRadius = roundRect.bottomLeftCornerRadius
                        )
                    )
                }

                drawPath(
                    path = path,
                    brush = borderBrush,
                    style = Stroke(width = strokeWidthPx)
                )
            } else if (outline is Outline.Rectangle) {
                // For a 100x40 px box with a 4px stroke, the rectangle starts at (2, 2) and
                // measures 96x36, so the stroke's outer edge lands exactly on the box edges.
                drawRect(
                    brush = borderBrush,
                    topLeft = Offset(halfStrokeWidth, halfStrokeWidth),
                    size = Size(
                        width = size.width - strokeWidthPx,
                        height = size.height - strokeWidthPx
                    ),
                    style = Stroke(width = strokeWidthPx)
                )
            }
        }
    }
}
