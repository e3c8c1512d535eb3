/*
 * Abstracts the serial format behind one sealed base class. The base resolves serializers from
 * Java reflection types, and each subclass turns values into OkHttp request bodies and response
 * bodies back into values. FormatProvider is the only variant shown, and it works through strings.
 */
package net.zalnotia

import java.lang.reflect.Type
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

internal sealed class SerializationProvider {
    abstract val format: SerialFormat

    /**
     * The lookup goes through the format's serializersModule, so it finds contextual serializers
     * registered there as well as built-in ones.
     */
    fun createLoader(type: Type): KSerializer<Any> =
        format.serializersModule.serializer(type)

    abstract fun <T> serializeBody(
        contentType: MediaType,
        saver: SerializationStrategy<T>,
        value: T,
    ): RequestBody

    abstract fun <T> deserializeBody(
        loader: DeserializationStrategy<T>,
        body: ResponseBody,
    ): T

    class FormatProvider(override val format: StringFormat) : SerializationProvider() {
        override fun <T> serializeBody(
            contentType: MediaType,
            saver: SerializationStrategy<T>,
            value: T,
        ): RequestBody {
            // The whole value is encoded into one in-memory String before the body is created.
            return RequestBody.create(contentType, format.encodeToString(saver, value))
        }

        override fun <T> deserializeBody(loader: DeserializationStrategy<T>, body: ResponseBody): T {
            // body.string() reads the entire response into memory and closes the body before
            // decoding.
            return format.decodeFromString(loader, body.string())
        }
    }
}
