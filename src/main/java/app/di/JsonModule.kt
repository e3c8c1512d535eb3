package app.di

import dm.a_2
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import pl.e_2
import pl.z_2

/**
 * Provides dependencies.
 */
object JsonModule {

    /**
     * Provides a [Json] instance configured using [configureJson].
     */
    fun provideJson(): Json {
        // Each call builds a separate Json instance and applies configureJson to its builder.
        return Json { configureJson(this) }
    }

    /**
     * Configures the [Json] instance.
     */
    private fun configureJson(json: JsonBuilder) {
        json.c(true)
    }

    fun provideConverterBuilder(): e_2.a_2 {
        return z_2.a_2()
            .a(a_2())
            .c()
    }
}
