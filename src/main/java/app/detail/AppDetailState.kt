package app.detail

import app.sysinfo.VirtualAppInfo

/**
 * What the app detail page shows: Idle before the first reading, Empty when the app is not (or no
 * longer) in the space, else its Content with the state of the storage scan of its files
 * ([installing] while it runs, [progress] in percent, [downloadedSize] bytes counted so far,
 * [speed] in bytes per second).
 */
sealed interface AppDetailState {
    data object Idle : AppDetailState
    data object Empty : AppDetailState
    data class Content(
        val info: VirtualAppInfo,
        val installing: Boolean,
        val progress: Int,
        val downloadedSize: Long,
        val speed: Long,
    ) : AppDetailState
}
