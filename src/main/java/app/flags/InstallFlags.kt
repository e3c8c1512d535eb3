package app.flags

/**
 * The install_flag bits of an engine install request.
 */
object InstallFlags {
    /**
     * A plain install of the app, new to the space or over its installed copy. Not the repair bit
     * (StatusCodes.valueOne, what the detail page's repair sends), which needs the app installed.
     */
    const val FLAG_INSTALL: Int = 0x2

    /**
     * The app comes from a file transfer: the source is "transmit://<pkg>?<dir>", the directory
     * holding the received APK files, with the app's data already restored into the space.
     */
    const val FLAG_TRANSMIT: Int = 0x100
}
