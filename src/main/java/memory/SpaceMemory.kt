package memory

import app.sysinfo.VirtualAppInfo
import app.sysinfo.VirtualSpaceInfo
import pss.VirtualAppPssData

/**
 * The apps of one space with their memory readings, filled with putApp and closed with finish,
 * which fixes appPssList (by label, then package).
 */
class SpaceMemory(val virtualSpaceInfo: VirtualSpaceInfo) {
    private val apps = LinkedHashMap<String, VirtualAppPssData>()

    var appPssList: List<VirtualAppPssData> = emptyList()
        private set

    /** A visible, unlocked space can be chosen from. */
    val isEnabled: Boolean
        get() = !virtualSpaceInfo.hide && !virtualSpaceInfo.locked

    fun putApp(info: VirtualAppInfo, data: VirtualAppPssData) {
        apps[info.pkgName] = data
    }

    /** A space with no app is left out. */
    fun isValid(): Boolean = apps.isNotEmpty()

    fun finish() {
        appPssList = apps.values.sortedWith(compareBy({ it.pkgInfo.label }, { it.pkgInfo.pkgName }))
    }
}
