package app.remote

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Where the network clients send their calls. Each client names its own host; when the system
 * property [PROPERTY] holds a URL (e.g. `http://127.0.0.1:8099`), every host is replaced by it, so
 * all clients talk to one server (the paths of the clients do not overlap).
 */
object BackendHosts {
    const val PROPERTY = "moon.backend.url"

    @JvmStatic
    fun resolve(defaultUrl: String): String {
        val override = System.getProperty(PROPERTY)?.trim()?.toHttpUrlOrNull() ?: return defaultUrl
        val url = defaultUrl.toHttpUrlOrNull() ?: return defaultUrl
        return url.newBuilder()
            .scheme(override.scheme)
            .host(override.host)
            .port(override.port)
            .build()
            .toString()
    }
}
