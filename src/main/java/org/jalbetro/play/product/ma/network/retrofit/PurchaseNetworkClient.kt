package org.jalbetro.play.product.ma.network.retrofit

import app.remote.PackageService
import gr.y_2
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
import org.jalbetro.play.product.marketAccess.business.data.proto.PPLQR
import org.jalbetro.play.product.marketAccess.business.data.proto.PRCCRR
import org.jalbetro.play.product.marketAccess.business.data.proto.PVQR
import org.jalbetro.play.product.marketAccess.business.data.proto.PVRCRR
import pl.b0_2
import pl.x_2

class PurchaseNetworkClient(
    networkJson: il.b_2,
    okhttpCallFactory: rj.a_2<pl.e_2.a_2>
) : PackageService {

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
    private val service: BillingApi = y_2.b_2()
        .c("https://service-one.example")
        .f { createService(okhttpCallFactory, it) }
        .b(kr.a_2.f())
        .b(ir.a_2.f())
        .b(jr.c_2.a(networkJson, x_2.a("application/json")))
        .e()
        .b(BillingApi::class.java)

    override suspend fun queryPackages(query: PackageQuery): List<PackageSummary> {
        val response: PPLQR? =
            service.listGoogleProducts(query.toPlayProductListRequest())
        // Returns an empty list, never null, when the response, pr or ppiList is missing. Items
        // keep the order of ppiList.
        return response
            ?.pr
            ?.ppiList
            ?.map { it.toPackageSummary() }
            ?: emptyList()
    }

    override suspend fun fetchPackageDetail(request: FetchRequest): RunResult? {
        val response: PVQR? = service.queryVipInfo(request.toVipQueryRequest())
        // Null when either the response or its pr is absent.
        return response?.pr?.toRunResult()
    }

    override suspend fun hasUpdate(request: HasUpdateRequest): Boolean {
        val response: PVRCRR? =
            service.transferGoogleOrder(request.toTransferOrderRequest())
        // A null response and a null br both give false, so callers cannot tell a failed or empty
        // reply from a negative answer.
        return response?.br ?: false
    }

    override suspend fun isVerified(request: VerifyRequest): Boolean {
        val response: PRCCRR? =
            service.consumeRedeemCode(request.toRedeemCodeRequest())
        // As in hasUpdate, a null response or a null br reports false.
        return response?.br ?: false
    }

}
