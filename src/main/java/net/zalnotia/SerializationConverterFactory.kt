/*
 * Supplies Retrofit with request and response converters. Both look up a kotlinx serializer for
 * the reflected Java type and share one provider with the content type.
 */
package net.zalnotia

import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

internal class SerializationConverterFactory(
    private val contentType: MediaType,
    private val serializer: SerializationProvider,
) : Converter.Factory() {
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody> {
        // A KSerializer serves as both a serialization and a deserialization strategy, so the same
        // lookup feeds the request converter as its saver.
        val loader = serializer.createLoader(type)
        return RequestBodyConverter(contentType, loader, serializer)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *> {
        // serializer(type) throws instead of returning null when no serializer exists, so this
        // factory never declines a type.
        val loader = serializer.createLoader(type)
        return ResponseBodyConverter(loader, serializer)
    }
}
