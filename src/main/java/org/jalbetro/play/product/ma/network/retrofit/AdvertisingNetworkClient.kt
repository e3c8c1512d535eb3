/*
 * Lists advertising categories: listCategories maps a CategoryRequest to the advertising list
 * request, awaits the PALQR reply from the Retrofit proxy, and converts each entry with
 * toCategory. The proxy is built once at construction, with the protobuf converter placed before
 * Gson because Retrofit uses the first converter factory that accepts a type. OkHttp itself is
 * only obtained at the first request.
 */
package org.jalbetro.play.product.ma.network.retrofit

import app.remote.CategoryService
import retrofit2.Retrofit
import mapper.toAdvertisingListRequest
import mapper.toCategory
import model.Category
import model.CategoryRequest
import org.jalbetro.play.product.marketAccess.business.data.proto.PALQR
import okhttp3.Request
import net.zalnotia.asConverterFactory
import okhttp3.MediaType.Companion.toMediaType

class AdvertisingNetworkClient(
    networkJson: kotlinx.serialization.json.Json,
    okhttpCallFactory: dagger.Lazy<okhttp3.Call.Factory>
) : CategoryService {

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
    private val service: ConfigApi = Retrofit.Builder()
        .baseUrl(app.remote.BackendHosts.resolve("https://service-two.example"))
        .callFactory { createService(okhttpCallFactory, it) }
        .addConverterFactory(retrofit2.converter.protobuf.ProtoConverterFactory.create())
        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
        .addConverterFactory(networkJson.asConverterFactory("application/json".toMediaType()))
        .build()
        .create(ConfigApi::class.java)

    /**
     * A null reply or a null at any step of the pr/ptaiList chain gives an empty list, so callers
     * never receive null.
     */
    override suspend fun listCategories(request: CategoryRequest): List<Category> {
        val response: PALQR? = service.listAdvertising(request.toAdvertisingListRequest())
        return response
            ?.pr
            ?.ptaiList
            ?.map { it.toCategory() }
            ?: emptyList()
    }

}
