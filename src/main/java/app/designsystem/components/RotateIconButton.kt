/*
 * Shows an icon button whose content turns one full circle each time it is clicked, animated over
 * `size` milliseconds. A saveable float state holds the target angle, which each click raises by
 * 360 degrees before calling onClick. animateFloatAsState eases the drawn angle toward that
 * target, and graphicsLayer applies it to the content.
 */
package app.designsystem.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

@Composable
fun RotateIconButton(
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    size: Int = 1000,
    content: @Composable () -> Unit
) {
    // The rotation state that can persist recompositions and configuration changes.
    val rotation = rememberSaveable { createRotation() }
    // The animated rotation state.
    val animatedRotation by
        animateFloatAsState(
            targetValue = getRotation(rotation),
            animationSpec = tween(durationMillis = size),
            label = ""
        )
    // The function that is called when the icon is clicked.
    val onRotate = remember(rotation, onClick) { { rotateBy360(onClick, rotation) } }
    // The composable with the button.
    IconButton(onClick = onRotate, enabled = enabled) {
        Box(modifier = Modifier.graphicsLayer(rotationZ = animatedRotation), contentAlignment = Alignment.Center) { content() }
    }
}

private fun createRotation() = mutableFloatStateOf(0f)

private fun getRotation(rotation: MutableFloatState) = rotation.floatValue

private fun setRotation(rotation: MutableFloatState,value:Float) { rotation.floatValue=value }

/**
 * The angle keeps growing (0, 360, 720, and so on) instead of being set to a fixed value, so each
 * click gives a new target and the animation runs again; always setting 360 would leave the target
 * unchanged after the first click, so nothing would move.
 */
private fun rotateBy360(onClick: () -> Unit, rotation: MutableFloatState) {
    setRotation(rotation, getRotation(rotation) + 360f)
    onClick()
}
