package app.flags

/**
 * The install_flag bits of an engine install request.
 */
object InstallFlags {
    /** Install (or install again over) the app: the value the detail page's repair sends. */
    @JvmField
    val FLAG_INSTALL: Int = StatusCodes.valueOne

    /**
     * The app comes from a file transfer: the source is "transmit://<pkg>?<dir>", the directory
     * holding the received APK files, with the app's data already restored into the space.
     */
    const val FLAG_TRANSMIT: Int = 0x100
}
