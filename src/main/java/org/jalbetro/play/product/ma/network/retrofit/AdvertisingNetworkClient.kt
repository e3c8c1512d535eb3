package org.jalbetro.play.product.ma.network.retrofit

import app.remote.CategoryService
import gr.y_2
import mapper.toAdvertisingListRequest
import mapper.toCategory
import model.Category
import model.CategoryRequest
import org.jalbetro.play.product.marketAccess.business.data.proto.PALQR
import pl.b0_2
import pl.x_2

class AdvertisingNetworkClient(
    networkJson: il.b_2,
    okhttpCallFactory: rj.a_2<pl.e_2.a_2>
) : CategoryService {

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
    private val service: ConfigApi = y_2.b_2()
        .c("https://service-two.example")
        .f { createService(okhttpCallFactory, it) }
        .b(kr.a_2.f())
        .b(ir.a_2.f())
        .b(jr.c_2.a(networkJson, x_2.a("application/json")))
        .e()
        .b(ConfigApi::class.java)

    override suspend fun listCategories(request: CategoryRequest): List<Category> {
        // A missing response, pr or ptaiList gives an empty list, so an empty result looks the
        // same as "no categories". Mapped items keep ptaiList order.
        val response: PALQR? = service.listAdvertising(request.toAdvertisingListRequest())
        return response
            ?.pr
            ?.ptaiList
            ?.map { it.toCategory() }
            ?: emptyList()
    }

}
