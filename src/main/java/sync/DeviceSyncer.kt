/*
 * Fetches the package detail for this device and, when one is returned, forwards its duration and
 * its renew time in epoch milliseconds to the injected UIFlow.
 */
package sync

import app.ads.UIFlow
import app.core.DeviceInfoProvider
import app.remote.PackageService
import model.FetchRequest

class DeviceSyncer(
    private val deviceManager: DeviceInfoProvider,
    private val businessNetworkDataSource: PackageService,
    private val userInfoFlow: UIFlow
) : UserInfoSource {

    override suspend fun AnalyticsTracker.syncUserInfo(): Boolean {
        return runSuspendCatchingWith {
            val userInfo = businessNetworkDataSource.fetchPackageDetail(
                FetchRequest(
                    deviceManager.getDeviceName(),
                    deviceManager.getDeviceId()
                )
            )
            // A null detail skips the update but still counts as success. runSuspendCatchingWith
            // returns false only when the block throws.
            userInfo?.let {
                userInfoFlow.updateUserInfo(
                    it.duration,
                    it.renewTime.toEpochMilliseconds()
                )
            }
        }
    }
}
