package app.launcher

import app.sysinfo.VirtualSpaceInfo

/** How the sticky apps of the top card are ordered (AppConfig.sortTypeOf picks one). */
enum class SortType {
    BY_LABEL_WITH_SPACE,
    BY_SPACE_WITH_TIME
}

/** A hidden space gives no apps to the sticky card. */
fun VirtualSpaceInfo.isExcluded(): Boolean = hide
