package app.designsystem.components

import androidx.compose.runtime.Composable
import app.sysinfo.VirtualAppInfo

/**
 * Shared no-op item renderer; all three arguments are ignored.
 */
object VirtualAppInfoListComposables {
    // Item content that draws nothing, used when no renderer is given.
    val virtualAppInfoListLambda: @Composable (Boolean, VirtualAppInfo, () -> Unit) -> Unit =
        { _, _, _ -> }
}
