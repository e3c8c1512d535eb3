/*
 * Fetches the latest configuration for a package name and version and returns it unchanged. The
 * Retrofit proxy is created when the client is constructed and registers only Gson and JSON
 * converters. The OkHttp call factory is resolved lazily, so nothing network-related is
 * instantiated until the first fetch.
 */
package org.jalbetro.play.product.ma.network.retrofit

import app.remote.LatestConfigService
import retrofit2.Retrofit
import org.jalbetro.play.product.ma.business.bean.LatestPackageConfig
import okhttp3.Request
import net.zalnotia.asConverterFactory
import okhttp3.MediaType.Companion.toMediaType

class LatestConfigClient(
    networkJson: kotlinx.serialization.json.Json,
    okhttpCallFactory: dagger.Lazy<okhttp3.Call.Factory>
) : LatestConfigService {

    companion object {
        // Resolves the call factory only when a request is actually made
        private fun createService(
            okhttpCallFactory: dagger.Lazy<okhttp3.Call.Factory>,
            it: Request
        ): okhttp3.Call {
            return okhttpCallFactory.get().newCall(it)
        }
    }

    // Base URL, deferred call factory, converter factories, then the API proxy
    private val service: LatestPackageApi = Retrofit.Builder()
        .baseUrl(app.remote.BackendHosts.resolve("https://static-config.example"))
        .callFactory { createService(okhttpCallFactory, it) }
        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
        .addConverterFactory(networkJson.asConverterFactory("application/json".toMediaType()))
        .build()
        .create(LatestPackageApi::class.java)

    /**
     * Both arguments pass straight to fetchLatestPackageConfig. No fallback value is supplied
     * here, so any failure raised by the call reaches the caller unchanged.
     */
    override suspend fun fetchLatestConfig(packageName: String, version: String): LatestPackageConfig {
        val response: LatestPackageConfig = service.fetchLatestPackageConfig(packageName, version)
        return response
    }

}
