package net.zalnotia

import app.bridge.a_2
import app.bridge.b_2
import app.bridge.m_2
import app.bridge.p_2
import app.bridge.q_2
import app.bridge.t_2
import java.lang.reflect.Type
import pl.c0_2
import pl.e0_2
import pl.x_2

/**
 * Sealed, so FormatProvider is the only implementation and format is always a t_2.
 */
internal sealed class SerializationProvider {
    abstract val format: m_2

    /**
     * The loader is resolved from format.a() together with the declared Type, not from the value
     * at runtime.
     */
    fun createLoader(type: Type): b_2<Any> =
        q_2.a(format.a(), type)

    abstract fun <T> serializeBody(
        contentType: x_2,
        saver: p_2<T>,
        value: T,
    ): c0_2

    abstract fun <T> deserializeBody(
        loader: a_2<T>,
        body: e0_2,
    ): T

    class FormatProvider(override val format: t_2) : SerializationProvider() {
        override fun <T> serializeBody(
            contentType: x_2,
            saver: p_2<T>,
            value: T,
        ): c0_2 {
            // The encoded value from format.b is wrapped together with the content type.
            return c0_2.d(contentType, format.b(saver, value))
        }

        override fun <T> deserializeBody(loader: a_2<T>, body: e0_2): T {
            return format.c(loader, body.i())
        }
    }
}
