/*
 * Wraps a virtual space with its expanded flag and its selectable per-app PSS entries, and derives
 * a total.
 */
package memory

import app.sysinfo.VirtualSpaceInfo
import pss.VirtualAppPssState

data class SelectableVirtualSpacePss(
    val expand: Boolean,
    val virtualSpaceInfo: VirtualSpaceInfo,
    val selectableVirtualAppPssList: List<SelectableVirtualAppPss>,
) {
    val totalPss: Long
        get() =
            selectableVirtualAppPssList.sumOf {
                // Only Success adds its pss, so Success 100 plus one Loading app totals 100.
                when (val s = it.virtualAppPssData.state) {
                    is VirtualAppPssState.Idle -> 0L
                    is VirtualAppPssState.Success -> s.pss
                    is VirtualAppPssState.Loading -> 0L
                }
            }
}
