/*
 * Filters space-grouped app lists by a search query, rebuilding each group with only its matching
 * apps and dropping groups left empty. filterVisible also removes hidden apps after the query
 * match.
 */
package app.sysinfo

fun List<VirtualSpaceAppsInfo>.filterByQuery(query: String? = null): List<VirtualSpaceAppsInfo> {
    // Empty input returns an empty list without looping.
    if (isEmpty()) return emptyList()
    val result = mutableListOf<VirtualSpaceAppsInfo>()
    for (spaceApps in this) {
        val filteredItems = mutableListOf<VirtualAppInfo>()
        for (item in spaceApps.appInfoList) {
            if (item.matchesQuery(query)) {
                filteredItems.add(item)
            }
        }
        if (filteredItems.isNotEmpty()) {
            // A new group keeps the same spaceInfo, and the input list is left unchanged.
            result.add(VirtualSpaceAppsInfo(spaceApps.spaceInfo, filteredItems))
        }
    }
    return result
}

fun List<VirtualSpaceAppsInfo>.filterVisible(query: String? = null): List<VirtualSpaceAppsInfo> {
    if (isEmpty()) return emptyList()
    val result = mutableListOf<VirtualSpaceAppsInfo>()
    for (spaceApps in this) {
        val filteredItems = mutableListOf<VirtualAppInfo>()
        for (item in spaceApps.appInfoList) {
            if (item.matchesQuery(query)) {
                filteredItems.add(item)
            }
        }
        // Filter out hidden apps
        val visibleItems = mutableListOf<VirtualAppInfo>()
        for (item in filteredItems) {
            if (!item.hidden) {
                visibleItems.add(item)
            }
        }
        // Example: a space with three apps where two match and one of those is hidden keeps one
        // app; if both are hidden, the space is dropped.
        if (visibleItems.isNotEmpty()) {
            result.add(VirtualSpaceAppsInfo(spaceApps.spaceInfo, visibleItems))
        }
    }
    return result
}
