package app.memory

import memory.SelectableVirtualSpacePss

/** True when at least one app of any of the spaces is selected. */
fun hasSelectedApps(items: List<SelectableVirtualSpacePss>): Boolean =
    items.any { space -> space.selectableVirtualAppPssList.any { it.selected } }
