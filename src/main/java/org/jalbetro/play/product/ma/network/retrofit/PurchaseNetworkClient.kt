/*
 * Implements PackageService against a billing backend. Each method turns its model request into a
 * wire request with a mapper, awaits one suspend call on the Retrofit proxy, and reduces the
 * protobuf reply to a list, a nullable result or a boolean. The protobuf converter is registered
 * before Gson so that protobuf replies are decoded by it, since Retrofit picks the first factory
 * that accepts a type. The proxy is the only state shared between calls, and OkHttp is resolved at
 * the first request.
 */
package org.jalbetro.play.product.ma.network.retrofit

import app.remote.PackageService
import retrofit2.Retrofit
import mapper.toPackageSummary
import mapper.toPlayProductListRequest
import mapper.toRedeemCodeRequest
import mapper.toRunResult
import mapper.toTransferOrderRequest
import mapper.toVipQueryRequest
import model.FetchRequest
import model.HasUpdateRequest
import model.PackageQuery
import model.PackageSummary
import model.RunResult
import model.VerifyRequest
import org.jalbetro.play.product.ma.business.data.proto.PPLQR
import org.jalbetro.play.product.marketAccess.business.data.proto.PRCCRR
import org.jalbetro.play.product.ma.business.data.proto.PVQR
import org.jalbetro.play.product.marketAccess.business.data.proto.PVRCRR
import okhttp3.Request
import net.zalnotia.asConverterFactory
import okhttp3.MediaType.Companion.toMediaType

class PurchaseNetworkClient(
    networkJson: kotlinx.serialization.json.Json,
    okhttpCallFactory: dagger.Lazy<okhttp3.Call.Factory>
) : PackageService {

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
    private val service: BillingApi = Retrofit.Builder()
        .baseUrl(app.remote.BackendHosts.resolve("https://service-one.example"))
        .callFactory { createService(okhttpCallFactory, it) }
        .addConverterFactory(retrofit2.converter.protobuf.ProtoConverterFactory.create())
        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
        .addConverterFactory(networkJson.asConverterFactory("application/json".toMediaType()))
        .build()
        .create(BillingApi::class.java)

    override suspend fun queryPackages(query: PackageQuery): List<PackageSummary> {
        val response: PPLQR? =
            service.listGoogleProducts(query.toPlayProductListRequest())
        // Any null along the pr/ppiList chain yields an empty list rather than null.
        return response
            ?.pr
            ?.ppiList
            ?.map { it.toPackageSummary() }
            ?: emptyList()
    }

    override suspend fun fetchPackageDetail(request: FetchRequest): RunResult? {
        val response: PVQR? = service.queryVipInfo(request.toVipQueryRequest())
        // Returns null when either the reply or its pr is missing. Otherwise toRunResult maps pr.
        return response?.pr?.toRunResult()
    }

    override suspend fun hasUpdate(request: HasUpdateRequest): Boolean {
        val response: PVRCRR? =
            service.transferGoogleOrder(request.toTransferOrderRequest())
        // A missing reply and a null br both become false, so only an explicit true returns true.
        return response?.br ?: false
    }

    override suspend fun isVerified(request: VerifyRequest): Boolean {
        val response: PRCCRR? =
            service.consumeRedeemCode(request.toRedeemCodeRequest())
        // Handled the same way as in hasUpdate: a null reply or null br counts as false.
        return response?.br ?: false
    }

}
