package net.zalnotia

import gr.h_2
import gr.y_2
import java.lang.reflect.Type
import pl.c0_2
import pl.e0_2
import pl.x_2

internal class SerializationConverterFactory(
    private val contentType: x_2,
    private val serializer: SerializationProvider,
) : h_2.a_2() {
    /**
     * A new loader is created from the declared Type on every lookup. Every request body is given
     * the same contentType.
     */
    override fun c(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: y_2,
    ): h_2<*, c0_2> {
        val loader = serializer.createLoader(type)
        return RequestBodyConverter(contentType, loader, serializer)
    }

    /**
     * Response bodies ignore contentType and only need the loader.
     */
    override fun d(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: y_2,
    ): h_2<e0_2, *> {
        val loader = serializer.createLoader(type)
        return ResponseBodyConverter(loader, serializer)
    }
}
