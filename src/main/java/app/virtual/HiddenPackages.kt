package app.virtual

/**
 * Packages that are installed into a space only to support another app (the Google services that
 * Google Play needs); their rows are stored hidden, so they do not show in the space's grid.
 */
object HiddenPackages {
    const val GMS = "com.google.android.gms"
    const val GSF = "com.google.android.gsf"

    private val packages = setOf(GMS, GSF)

    fun getPackages(): Set<String> = packages
}
