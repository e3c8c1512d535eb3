package settings

import datastore.UserInfoDataStore
import app.vip.VipUtils
import time.DateTime
import time.TimeSource

class UserInfoRepository(
    private val dataStore: UserInfoDataStore,
) {
    val userInfoFlow = dataStore.data

    suspend fun updateUserInfo(type: Int, renewTime: Long) {
        // Fields not named here keep their current values, since the stored record is copied.
        dataStore.updateData {
            it.copy(
                vipType = VipUtils.vipTypeOf(type),
                renewTime = DateTime.fromMillis(renewTime),
                cancelTime = TimeSource.now(),
            )
        }
    }
}
