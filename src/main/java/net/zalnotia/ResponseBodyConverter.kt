package net.zalnotia

import app.bridge.a_2
import gr.h_2
import pl.e0_2

internal class ResponseBodyConverter<T>(
    private val loader: a_2<T>,
    private val serializer: SerializationProvider,
) : h_2<e0_2, T> {
    /**
     * The loader was built once per declared type by the factory.
     */
    override fun a(value: e0_2): T {
        return serializer.deserializeBody(loader, value)
    }
}
