/*
 * Holds a renderer that draws nothing and takes the three-parameter shape used for app item
 * content.
 */
package app.designsystem.components

import androidx.compose.runtime.Composable
import app.sysinfo.VirtualAppInfo

object VirtualAppViewComposables {
    // Item content that draws nothing.
    val virtualAppViewLambda: @Composable (Boolean, VirtualAppInfo, () -> Unit) -> Unit =
        { _, _, _ -> }
}
