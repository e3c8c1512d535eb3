package net.zalnotia

import app.bridge.t_2
import gr.h_2
import pl.x_2

/**
 * Wraps this format in FormatProvider so Retrofit can use it as its converter factory.
 */
fun t_2.asConverterFactory(contentType: x_2): h_2.a_2 =
    SerializationConverterFactory(contentType, SerializationProvider.FormatProvider(this))
