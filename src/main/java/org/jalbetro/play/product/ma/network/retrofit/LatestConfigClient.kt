package org.jalbetro.play.product.ma.network.retrofit

import app.remote.LatestConfigService
import gr.y_2
import org.jalbetro.play.product.ma.business.bean.LatestPackageConfig
import pl.b0_2
import pl.x_2

class LatestConfigClient(
    networkJson: il.b_2,
    okhttpCallFactory: rj.a_2<pl.e_2.a_2>
) : LatestConfigService {

    companion object {
        // Resolves the call factory only when a request is actually made
        private fun createService(
            okhttpCallFactory: rj.a_2<pl.e_2.a_2>,
            it: b0_2
        ): pl.e_2 {
            return okhttpCallFactory.get().a(it)
        }
    }

    // Base URL, deferred call factory, converter factories, then the API proxy
    private val service: LatestPackageApi = y_2.b_2()
        .c("https://static-config.example")
        .f { createService(okhttpCallFactory, it) }
        .b(ir.a_2.f())
        .b(jr.c_2.a(networkJson, x_2.a("application/json")))
        .e()
        .b(LatestPackageApi::class.java)

    override suspend fun fetchLatestConfig(packageName: String, version: String): LatestPackageConfig {
        // The declared type is non-null, so there is no fallback value here, unlike the other
        // clients.
        val response: LatestPackageConfig = service.fetchLatestPackageConfig(packageName, version)
        return response
    }

}
