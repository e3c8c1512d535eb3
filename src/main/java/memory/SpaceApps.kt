package memory

import app.sysinfo.VirtualAppInfo
import app.sysinfo.VirtualSpaceInfo
import pss.VirtualAppPssData

/** One running app of a space as the memory page selects it: uid is the space, then the package. */
data class AppIdentifier(val uid: Int, val packageName: String) {
    val spaceId: Int get() = uid
    val pkgName: String get() = packageName
}

/** The name IdentifierStore.listIdentifiers gives the same pair. */
typealias IdentifierKey = AppIdentifier

/** The memory page's list: loading, nothing running, or the spaces with their running apps. */
sealed interface SpaceListState {
    data object Loading : SpaceListState
    data object Empty : SpaceListState
    data class Success(val data: List<SelectableVirtualSpacePss>) : SpaceListState
}

val VirtualSpaceInfo.spaceId: Int get() = space

val VirtualAppPssData.info: VirtualAppInfo get() = pkgInfo

val VirtualAppPssData.pageItemInfo: AppIdentifier get() = AppIdentifier(pkgInfo.spaceId, pkgInfo.pkgName)

/**
 * The running apps of one space with their memory readings (IdentifierStore builds and edits it in
 * place; one entry per package).
 */
class SpaceApps(val space: VirtualSpaceInfo) {
    private val entries = ArrayList<VirtualAppPssData>()

    val apps: List<VirtualAppPssData> get() = entries

    val virtualSpaceInfo: VirtualSpaceInfo get() = space

    val virtualAppPssDataList: List<VirtualAppPssData> get() = entries.toList()

    /** A hidden space is not listed. */
    val visible: Boolean get() = !space.hide

    /** Adds the app, or replaces the reading of an app already there; false when nothing changed. */
    fun addApp(info: VirtualAppInfo, data: VirtualAppPssData): Boolean {
        val index = entries.indexOfFirst { it.pkgInfo.pkgName == info.pkgName }
        if (index >= 0) {
            if (entries[index] == data) return false
            entries[index] = data
        } else {
            entries.add(data)
        }
        return true
    }

    fun removeApp(spaceId: Int, pkg: String): Boolean =
        spaceId == space.space && entries.removeAll { it.pkgInfo.pkgName == pkg }

    fun hasApps(): Boolean = entries.isNotEmpty()

    /** Largest reading first, then by label. */
    fun sortApps() {
        entries.sortWith(compareByDescending<VirtualAppPssData> {
            (it.state as? pss.VirtualAppPssState.Success)?.pss ?: 0L
        }.thenBy { it.pkgInfo.label })
    }
}
