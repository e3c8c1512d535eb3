/*
 * Pairs one app's PSS data with whether it is selected.
 */
package memory

import pss.VirtualAppPssData

data class SelectableVirtualAppPss(
    val virtualAppPssData: VirtualAppPssData,
    val selected: Boolean,
)
