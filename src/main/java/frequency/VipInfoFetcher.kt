/*
 * Gets VIP info from the current session when a recent cancellation allows it, and otherwise from
 * the network. If the session has both renewTime and cancelTime, and the time since cancelTime is
 * positive and under 30 whole days, the session's VIP type and renewTime are returned with no
 * request. Otherwise the package detail is fetched for this device, pushed to UIFlow and wrapped
 * in FrequencyVipInfo. Failures use VipRetryCounter the same way the config fetcher uses its
 * counter.
 */
package frequency

import ads.util.FetchResult
import ads.util.RefreshableValue
import app.ads.SessionHolder
import app.ads.UIFlow
import app.billing.api.ServiceLocator
import app.core.DeviceInfoProvider
import time.TimeSource
import kotlinx.coroutines.runBlocking
import model.FetchRequest
import model.RunResult

object VipInfoFetcher : RefreshableValue() {

    override fun fetch(): FetchResult {
        // 检查前提条件：会话有效且取消时间小于 30 天
        val session = SessionHolder.session
        val renewTime = session?.renewTime
        val cancelTime = session?.cancelTime
        if (session != null && renewTime != null && cancelTime != null) {
            // Example: a cancelTime 10 days ago gives 10 whole days and takes the shortcut. A gap
            // of exactly 30 days, or any non-positive duration, falls through to the network
            // request.
            val duration = TimeSource.clock().elapsedSince(cancelTime)
            // 检查取消时间是否小于 30 天
            val isWithinThirtyDays = duration.isPositive() && duration.inWholeDays < 30L

            if (isWithinThirtyDays) {
                // 前提条件满足，直接返回成功
                return FetchResult.success(FrequencyVipInfo(
                    RunResult(
                        session.vipType.value,
                        renewTime
                    )
                ))
            }
        }

        // 前提条件不满足，执行网络请求
        val info = runBlocking {
            try {
                ServiceLocator.packageService.fetchPackageDetail(
                    FetchRequest(
                        DeviceInfoProvider.getInstance().getDeviceName(),
                        DeviceInfoProvider.getInstance().getDeviceId()
                    )
                )
            } catch (e: Exception) {
                // Exceptions become null, so each one counts as one failed attempt below.
                null
            }
        }

        if (info != null) {
            VipRetryCounter.reset()
            // The renew time is converted to epoch milliseconds because updateUserInfo takes a
            // Long.
            UIFlow.getInstance().updateUserInfo(
                info.duration,
                info.renewTime.toEpochMilliseconds()
            )
            return FetchResult.success(FrequencyVipInfo(info))
        }

        // 网络请求失败，检查是否达到最大重试次数
        if (VipRetryCounter.isExhausted()) {
            // 已达最大重试次数，重置计数器并将状态重置为非 VIP，返回失败结果
            VipRetryCounter.reset()
            // Only the exhausted branch pushes -1 and 0L. Failures before that leave UIFlow
            // holding its last values.
            UIFlow.getInstance().updateUserInfo(-1, 0L)
            return FetchResult.error(-1)

        } else {
            // 未达最大重试次数，记录失败并返回失败结果
            VipRetryCounter.recordFailure()
            return FetchResult.error(-1)
        }
    }
}
