package config

/**
 * Build-wide version numbers: DATA_VERSION is the layout of the exported app data (the archives
 * and the profile that file transfer writes), shown on the splash screen; CONFIG_VERSION is the
 * version of the remote config this build understands.
 */
object AppConstants {
    const val DATA_VERSION = 1
    const val CONFIG_VERSION = 1
}
