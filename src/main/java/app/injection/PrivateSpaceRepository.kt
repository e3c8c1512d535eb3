package app.injection

import kotlinx.coroutines.flow.Flow
import app.sysinfo.VirtualAppInfo
import data.repository.VirtualAllAppsRepository

class PrivateSpaceRepository(private val virtualAllAppsRepository: VirtualAllAppsRepository) {
    /**
     * The id goes unchanged to observeAppById.
     */
    fun getAppsFlow(id: Int): Flow<List<VirtualAppInfo>> = virtualAllAppsRepository.observeAppById(id)
}
