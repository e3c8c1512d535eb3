package app.injection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import app.sysinfo.VirtualSpaceInfo
import data.repository.SpaceInfoRepository2
import app.sysinfo.VirtualAppInfo
import data.repository.VirtualAllAppsRepository

class PrivateSpaceRepository(private val virtualAllAppsRepository: VirtualAllAppsRepository) {
    /**
     * The id goes unchanged to observeAppById. The space's row is made first (insert or ignore):
     * observing a space with no row fails.
     */
    fun getAppsFlow(id: Int): Flow<List<VirtualAppInfo>> = virtualAllAppsRepository.observeAppById(id)
        .onStart { SpaceInfoRepository2.Companion.getRepository().saveSpaces(listOf(VirtualSpaceInfo(space = id))) }
}
