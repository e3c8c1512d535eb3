/*
 * Stores and reads VirtualSpaceInfo values through the DAO, converting with toInfoRecord on write
 * and toInfo on read. getSpace returns null when getRecord finds nothing.
 */
package data.repository

import app.data.PurchaseRecordDao
import converters.toInfo
import converters.toInfoRecord
import app.sysinfo.VirtualSpaceInfo

/**
 * 空间信息
 */
class SpaceInfoRepository(private val spaceInfoDao: PurchaseRecordDao) : SpaceInfoRepository2 {

    override suspend fun saveSpaces(spaces: List<VirtualSpaceInfo>) {
        spaceInfoDao.insertRecords(spaces.map { it.toInfoRecord() })
    }

    override suspend fun upsertSpaces(spaces: List<VirtualSpaceInfo>) {
        spaceInfoDao.upsertRecords(spaces.map { it.toInfoRecord() })
    }

    override suspend fun getSpace(id: Int): VirtualSpaceInfo? {
        return spaceInfoDao.getRecord(id)?.let {
            it.toInfo()
        }
    }
}
