package app.designsystem.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * A progress bar that shows an animated walking man at the current progress position.
 *
 * The walking man swings its arms and legs and bounces up and down above the track.
 *
 * @param modifier Modifier for the progress bar.
 * @param fraction The progress fraction (0.0 to 1.0).
 * @param color The color of the walking man and of the filled part of the track.
 */
@Composable
fun WalkingManProgressBar(
    modifier: Modifier = Modifier,
    fraction: Float = 0.5f,
    color: Color = MaterialTheme.colorScheme.primary
) {
    // Both animations share one transition, so they keep running for as long as this composable
    // stays in composition.
    val infiniteTransition = rememberInfiniteTransition()
    
    // Animate the phase of the walking motion for the arms and legs
    val phase by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(500, easing = LinearEasing)
        )
    )
    
    // Animate the vertical bounce of the character
    val bounce by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(300, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        )
    )

    Box(modifier = modifier.fillMaxWidth().height(120.dp)) {
        // Draw the walking man and moving limbs
        Canvas(modifier = Modifier.fillMaxSize()) {
            // fraction is not clamped, so values outside 0..1 place the figure and the filled
            // segment past the track's ends. For example, width 400 px and fraction 0.25 put the
            // figure at x = 100.
            val width = size.width
            val height = size.height
            
            // Calculate character position
            val x = width * fraction
            // phase runs from 0 to 1 every 500 ms, so 4π gives two full leg swings per cycle. The
            // loop restarts without a jump because sin(4π) equals sin(0). The swing is ±0.3 rad.
            val legSwing = sin(phase * 4 * PI.toFloat()) * 0.3f
            // The π/2 offset puts the arms a quarter swing out of step with the legs, with ±0.4
            // rad of travel.
            val armSwing = sin(phase * 4 * PI.toFloat() + PI.toFloat() / 2) * 0.4f
            val amplitude = 5f
            // bounce reverses every 300 ms, so the figure rises by up to 5 px and settles back.
            val lift = bounce * amplitude
            val centerY = height / 2
            // All offsets here are raw pixels, not scaled by density. With lift 0, the body spans
            // from centerY - 50 to centerY - 20 and the head centre sits at centerY - 62.
            val neckY = centerY - 30f
            
            val legLength = 25f
            val armLength = 20f
            val headRadius = 12f
            val strokeWidth = 6f

            // Head
            drawCircle(
                color,
                radius = headRadius,
                center = Offset(x, neckY - headRadius - lift - 20f)
            )

            // Body
            val hipY = centerY - lift - 20f
            drawLine(
                color,
                Offset(x, neckY - lift - 20f),
                Offset(x, hipY),
                strokeWidth
            )

            // Canvas y grows downward, so a positive sine points down. The legs fan out around 60°
            // below horizontal and the arms around 60° above it.
            val theta = PI / 3

            // Legs
            drawLine(
                color,
                Offset(x, hipY),
                Offset(
                    x + (cos(legSwing + theta) * legLength).toFloat(),
                    hipY + (sin(legSwing + theta) * legLength).toFloat()
                ),
                strokeWidth
            )

            // This leg mirrors the first one around theta. At legSwing 0 both feet land 12.5 px
            // ahead of the hip and about 21.7 px below it, near the track line.
            drawLine(
                color,
                Offset(x, hipY),
                Offset(
                    x + (legLength * cos(theta - legSwing)).toFloat(),
                    hipY + (legLength * sin(theta - legSwing)).toFloat()
                ),
                strokeWidth
            )

            // Arms
            val shoulderY = centerY - 21f - lift - 20f
            // The shoulder sits 9 px below the top of the body. At armSwing 0 each hand ends 10 px
            // ahead of the shoulder and about 17.3 px above it.
            drawLine(
                color,
                Offset(x, shoulderY),
                Offset(
                    x + (cos(armSwing - theta) * armLength).toFloat(),
                    shoulderY + (sin(armSwing - theta) * armLength).toFloat()
                ),
                strokeWidth
            )

            drawLine(
                color,
                Offset(x, shoulderY),
                Offset(
                    x + (armLength * cos(-theta - armSwing)).toFloat(),
                    shoulderY + (armLength * sin(-theta - armSwing)).toFloat()
                ),
                strokeWidth
            )
        }

        // Draw the track and the filled progress part
        Canvas(modifier = Modifier.fillMaxSize()) {
            // This canvas is drawn after the figure, so the track paints over its feet.
            val width = size.width
            val height = size.height
            val trackColor = Color.LightGray

            val y = height / 2
            drawLine(trackColor, Offset(0f, y), Offset(width, y), strokeWidth = 8f)
            // The fill is drawn over the grey track, so the covered part shows in color.
            drawLine(color, Offset(0f, y), Offset(width * fraction, y), strokeWidth = 8f)
        }
    }
}
