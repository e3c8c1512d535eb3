/*
 * Reads per-space app lists from the DAO and converts each stored entity with toSession, both for
 * one-shot queries and for observed flows. The flow wrappers convert and sort on every upstream
 * emission at collect time. Most paths sort app lists by installTime ascending, but getAppsByIds
 * returns the lists exactly as converted.
 */
package data.repository

import app.data.BillingOrderDao
import converters.toSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import entity.SpaceAllAppsEntity
import app.sysinfo.VirtualAppInfo
import app.sysinfo.VirtualSpaceAppsInfo

class SpaceAppRepository(private val spaceAppsDao: BillingOrderDao): VirtualAllAppsRepository {

    // 查询出所有的app信息
    override fun observeAppsByIds(excludeSpaces: List<Int>):Flow<List<VirtualSpaceAppsInfo>>{
        // An empty list selects the all-orders query; otherwise the ids are passed to
        // observeOrdersByIds.
        val dataFlow = if (excludeSpaces.isEmpty()) {
            spaceAppsDao.observeAllOrders()
        }else {
            spaceAppsDao.observeOrdersByIds(excludeSpaces)
        }
        return SpaceAppsFlow(dataFlow)
    }

    /**
     * 获取指定空间下的所有app信息
     */
    override suspend fun getAppsByIds(ids: List<Int>): List<VirtualSpaceAppsInfo> {
        return spaceAppsDao.getOrdersByIds(ids).map {
            it.toSession()
        }
    }

    override fun observeAppById(id: Int): Flow<List<VirtualAppInfo>> {
        return  SpaceAppsMappedFlow(spaceAppsDao.observeOrdersByState(id))
    }

    override suspend fun getAppById(id: Int): VirtualSpaceAppsInfo? {
        return spaceAppsDao.getOrderById(id)?.let {
            val entity = it.toSession()
            // sortedBy is stable, so apps with equal installTime keep their converted order. For
            // example, install times 30, 10, 20 become 10, 20, 30. copy leaves the other fields
            // unchanged.
            entity.copy(appInfoList = entity.appInfoList.sortedBy { e -> e.installTime })
        }

    }



    class SpaceAppsFlow(private val upstream: Flow<List<SpaceAllAppsEntity>>): Flow<List<VirtualSpaceAppsInfo>> {
        override suspend fun collect(collector: FlowCollector<List<VirtualSpaceAppsInfo>>) {
            upstream.collect(SpaceAppsFlowCollector(collector))
        }
        class SpaceAppsFlowCollector(private val downstream: FlowCollector<List<VirtualSpaceAppsInfo>>): FlowCollector<List<SpaceAllAppsEntity>> {
            override suspend fun emit(value: List<SpaceAllAppsEntity>) {
                // Spaces are ordered by spaceInfo.space ascending, then each space's apps by
                // installTime. For example, spaces emitted as 3, 1 reach the collector as 1, 3.
                downstream.emit(value.map {e -> e.toSession()}.sortedBy { it.spaceInfo.space }.map {
                    it.copy(appInfoList = it.appInfoList.sortedBy { e -> e.installTime })
                })
            }
        }
    }

    class SpaceAppsMappedFlow(private val upstream: Flow<SpaceAllAppsEntity>): Flow<List<VirtualAppInfo>> {
        override suspend fun collect(collector: FlowCollector<List<VirtualAppInfo>>) {
            upstream.collect(SpaceAppsMappedFlowCollector(collector))
        }
        class SpaceAppsMappedFlowCollector(private val downstream: FlowCollector<List<VirtualAppInfo>>): FlowCollector<SpaceAllAppsEntity> {
            override suspend fun emit(value: SpaceAllAppsEntity) {

                // Only the app list of the single emitted entity goes downstream; its space
                // information is dropped.
                downstream.emit(value.toSession().appInfoList.sortedBy { it.installTime })
            }
        }
    }

}
