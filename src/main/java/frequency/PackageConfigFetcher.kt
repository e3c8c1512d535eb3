/*
 * Fetches the latest config for the host app's package name on the fixed "google" channel,
 * blocking the calling thread until the suspend call returns. A non-null result resets
 * ConfigRetryCounter and is wrapped in FrequencyPkgUpdateInfo. Otherwise the result is error(-1),
 * and the counter either records the failure or, once it reports exhaustion, is reset so counting
 * starts over.
 */
package frequency

import ads.util.FetchResult
import ads.util.RefreshableValue
import app.billing.api.ServiceLocator
import app.util.HostAppInfo
import kotlinx.coroutines.runBlocking

object PackageConfigFetcher : RefreshableValue() {

    override fun fetch(): FetchResult {
        val config = runBlocking {
            try {
                ServiceLocator.latestConfigService.fetchLatestConfig(
                    HostAppInfo.hostPkgInfo.packageName,
                    "google"
                )
            } catch (e: Exception) {
                // Thrown exceptions become null, so they take the same failure path as an empty
                // response.
                null
            }
        }

        if (config != null) {
            ConfigRetryCounter.reset()
            return FetchResult.success(FrequencyPkgUpdateInfo(config))
        }

        // 网络请求失败，检查是否达到最大重试次数
        if (ConfigRetryCounter.isExhausted()) {
            // 已达最大重试次数，重置计数器并返回失败结果
            ConfigRetryCounter.reset()
            return FetchResult.error(-1)
        } else {
            // 未达最大重试次数，记录失败并返回失败结果
            ConfigRetryCounter.recordFailure()
            return FetchResult.error(-1)
        }
    }
}
