/*
 * Supplies a lenient JSON parser and an OkHttp call factory with a logging interceptor attached.
 */
package app.di

import okhttp3.logging.HttpLoggingInterceptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.Call
import okhttp3.OkHttpClient

/**
 * Provides dependencies.
 */
object JsonModule {

    /**
     * Provides a [Json] instance configured using [configureJson].
     */
    fun provideJson(): Json {
        return Json { configureJson(this) }
    }

    /**
     * Configures the [Json] instance.
     */
    private fun configureJson(json: JsonBuilder) {
        // Unknown keys in the input are skipped instead of making decoding fail.
        json.ignoreUnknownKeys = true
    }

    fun provideConverterBuilder(): Call.Factory {
        // HttpLoggingInterceptor built without arguments starts at Level.NONE, so it logs nothing
        // until its level is raised.
        return OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor())
            .build()
    }
}
