package pss

import app.sysinfo.VirtualAppInfo

/**
 * One cloned app with the state of its memory reading.
 */
data class VirtualAppPssData(
    val pkgInfo: VirtualAppInfo,
    val state: VirtualAppPssState,
)
