/*
 * Converts a Retrofit ResponseBody into a value by delegating decoding to the provider.
 */
package net.zalnotia

import kotlinx.serialization.DeserializationStrategy
import okhttp3.ResponseBody
import retrofit2.Converter

internal class ResponseBodyConverter<T>(
    private val loader: DeserializationStrategy<T>,
    private val serializer: SerializationProvider,
) : Converter<ResponseBody, T> {
    /**
     * Decoding errors raised by the format reach the Retrofit caller.
     */
    override fun convert(value: ResponseBody): T {
        return serializer.deserializeBody(loader, value)
    }
}
