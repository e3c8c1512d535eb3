/*
 * Settings for one virtual space: hide flag, lock state, password and alias title.
 */
package app.sysinfo

data class VirtualSpaceInfo(
        val space: Int,
        val hide: Boolean = false,
        val locked: Boolean = false,
        val pwd: String = "",
        val aliasTitle: String = ""
)
