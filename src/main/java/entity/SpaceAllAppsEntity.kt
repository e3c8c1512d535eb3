/*
 * Pairs one space's settings with the list of apps it holds.
 */
package entity

data class SpaceAllAppsEntity(
        val spaceInfo: SpaceInfoEntity,
        val appInfoList: List<AppInfoEntity>,
)
