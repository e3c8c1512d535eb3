package app.virtual2

/**
 * What happened to a package on the host: installed (added or replaced) or deleted.
 */
enum class PackageAction {
    UNKNOWN,
    INSTALL,
    DELETE
}
