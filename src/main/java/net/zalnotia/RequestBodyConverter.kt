package net.zalnotia

import app.bridge.p_2
import gr.h_2
import pl.c0_2
import pl.x_2

internal class RequestBodyConverter<T>(
    private val contentType: x_2,
    private val saver: p_2<T>,
    private val serializer: SerializationProvider,
) : h_2<T, c0_2> {
    /**
     * The configured contentType is applied to every serialized request body.
     */
    override fun a(value: T): c0_2 {
        return serializer.serializeBody(contentType, saver, value)
    }
}
