package app.di2

/**
 * Only selects the builders' marker constructor overloads in DaggerAppComponent; callers pass null
 * and nothing reads it.
 */
class ComponentMarker private constructor()
