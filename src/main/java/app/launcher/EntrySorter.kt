/*
 * Picks the sticky apps out of the given spaces and orders them for the launcher, reading
 * stickiness from each app's holderStr1 JSON and applying one of the two SortType orderings.
 */
package app.launcher

import app.sysinfo.getDisplayLabel
import app.sysinfo.VirtualAppInfo
import app.sysinfo.VirtualSpaceAppsInfo
import org.json.JSONObject

fun bitLabel(is64: Boolean): String =
    if (is64) "64Bit" else "32Bit"

fun labelKey(info: VirtualAppInfo): Comparable<*> =
    info.getDisplayLabel()

fun timeKey(info: VirtualAppInfo): Comparable<*> =
    info.spaceId

/**
 * A blank or unparseable holderStr1 yields false instead of throwing, so such an app is left out
 * of sortEntries rather than failing it.
 */
fun VirtualAppInfo.isSticky(): Boolean =
    try {
        if (holderStr1.isBlank()) false
        else JSONObject(holderStr1).optBoolean("sticky", false)
    } catch (e: Exception) {
        false
    }

// Collects the sticky apps of all non-excluded spaces and orders them by the given sort type.
fun List<VirtualSpaceAppsInfo>.sortEntries(
    sortType: SortType
): List<VirtualAppInfo> {
    val includable = filterNot { it.spaceInfo.isExcluded() }
    val stickied = includable
        .flatMap { it.appInfoList }
        .filter { it.isSticky() }

    return when (sortType) {
        SortType.BY_LABEL_WITH_SPACE ->
            stickied.sortedWith(compareBy({ labelKey(it) }, { timeKey(it) }))
        SortType.BY_SPACE_WITH_TIME ->
            stickied
                .groupBy { it.spaceId }
                .values
                .flatMap { perSpace ->
                    perSpace.sortedWith(Comparator { a, b ->
                        compareValues(a.holderTime, b.holderTime)
                    })
                }
    }
}
