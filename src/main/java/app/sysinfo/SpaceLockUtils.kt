/*
 * A space counts as password-locked only when it is locked and pwd is non-empty.
 */
package app.sysinfo

fun VirtualSpaceInfo.isLockedWithPassword(): Boolean {
    return locked && pwd.isNotEmpty()
}
