package app.remote

import org.jalbetro.play.product.ma.business.bean.LatestPackageConfig

/**
 * The static config file of the newest package of an app on a channel.
 */
interface LatestConfigService {
    suspend fun fetchLatestConfig(packageName: String, version: String): LatestPackageConfig
}
