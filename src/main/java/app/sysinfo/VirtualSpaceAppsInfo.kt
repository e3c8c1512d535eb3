/*
 * Pairs one virtual space with the apps listed in it.
 */
package app.sysinfo

data class VirtualSpaceAppsInfo(
        val spaceInfo: VirtualSpaceInfo,
        val appInfoList: List<VirtualAppInfo>
)
