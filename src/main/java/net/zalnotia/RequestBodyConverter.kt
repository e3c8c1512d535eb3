/*
 * Converts an outgoing Retrofit value into a RequestBody by handing the serializer and content
 * type to the shared provider.
 */
package net.zalnotia

import kotlinx.serialization.SerializationStrategy
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

internal class RequestBodyConverter<T>(
    private val contentType: MediaType,
    private val saver: SerializationStrategy<T>,
    private val serializer: SerializationProvider,
) : Converter<T, RequestBody> {
    /**
     * The provider does all encoding, and any exception it throws passes unchanged to Retrofit.
     */
    override fun convert(value: T): RequestBody {
        return serializer.serializeBody(contentType, saver, value)
    }
}
