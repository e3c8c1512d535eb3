/*
 * Turns stored app-info records from the DAO into VirtualAppInfo values, both as one-shot suspend
 * reads and as an observable Flow. AppInfoFlow wraps the DAO flow and converts each emission only
 * when a caller collects it. Writes map each VirtualAppInfo to a record before handing the batch
 * to the DAO.
 */
package data.repository

import app.data.PendingOrderDao
import converters.toEntity
import converters.toRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import entity.AppInfoEntity
import app.sysinfo.VirtualAppInfo

class AppInfoRepository(private val appInfoDao: PendingOrderDao) : VirtualAppInfoRepository {

    override fun observeAppInfo(id: Int, pkg: String): Flow<VirtualAppInfo?> {

        // The DAO flow is wrapped rather than collected here, so no query work or conversion
        // happens until the returned flow is collected.
        return AppInfoFlow(appInfoDao.observeOrder(id, pkg))

    }

    override suspend fun getAppInfo(id: Int, pkg: String): VirtualAppInfo? {
        return appInfoDao.getOrder(id, pkg)?.let {
            it.toEntity()
        }
    }

    override suspend fun saveAppInfos(appInfos: List<VirtualAppInfo>) {
        appInfoDao.insertOrders(appInfos.map {
            it.toRecord()
        })
    }

    override suspend fun deleteAppInfos(appInfos: List<VirtualAppInfo>) {
        appInfos.forEach {
            // One updateOrder call per element, keyed by its spaceId and pkgName; an empty list
            // makes no DAO calls.
            appInfoDao.updateOrder(it.spaceId, it.pkgName)
        }
    }


    class AppInfoFlow(private val upstream: Flow<AppInfoEntity?>) : Flow<VirtualAppInfo?> {
        override suspend fun collect(collector: FlowCollector<VirtualAppInfo?>) {
            upstream.collect(AppInfoFlowCollector(collector))
        }

        class AppInfoFlowCollector(private val downstream: FlowCollector<VirtualAppInfo?>) :
            FlowCollector<AppInfoEntity?> {
            override suspend fun emit(value: AppInfoEntity?) {
                // A null upstream value is passed downstream as null; only non-null entities are
                // converted.
                downstream.emit(value?.toEntity())
            }

        }
    }
}
