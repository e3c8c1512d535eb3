/*
 * Per-app install settings; isCloned simply mirrors the clone constructor value.
 */
package app.virtual2

data class VirtualAppSettings(
    val srcDir: String?,
    val pkgFlags: Int,
    val extFlags: Int,
    val clone: Boolean,
    val installerPkg: String?,
    val slavePkg: String?,
    val label: String?
) {
    val isCloned: Boolean get() = clone
}
