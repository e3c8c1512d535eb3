/*
 * Wraps any kotlinx StringFormat as a Retrofit converter factory that labels request bodies with
 * contentType.
 */
package net.zalnotia

import kotlinx.serialization.StringFormat
import okhttp3.MediaType
import retrofit2.Converter

fun StringFormat.asConverterFactory(contentType: MediaType): Converter.Factory =
    SerializationConverterFactory(contentType, SerializationProvider.FormatProvider(this))
