/*
 * Exposes the stored VipInfo as a flow and rewrites it in one DataStore update. The vip type is
 * mapped from the raw int, renewTime comes from epoch milliseconds, and cancelTime is set to now.
 */
package settings

import androidx.datastore.core.DataStore
import app.vip.VipInfo
import app.vip.VipUtils
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class UserInfoRepository(
    private val dataStore: DataStore<VipInfo>,
) {
    val userInfoFlow = dataStore.data

    suspend fun updateUserInfo(type: Int, renewTime: Long) {
        dataStore.updateData {
            it.copy(
                vipType = VipUtils.vipTypeOf(type),
                renewTime = Instant.fromEpochMilliseconds(renewTime),
                cancelTime = Clock.System.now(),
            )
        }
    }
}
