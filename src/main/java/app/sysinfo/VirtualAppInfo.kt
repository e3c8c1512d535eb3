/*
 * An immutable record of one app inside a virtual space, read by the search, display, launch and
 * visibility helpers.
 */
package app.sysinfo

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

data class VirtualAppInfo(
        val spaceId: Int,
        val pkgName: String,
        val status: Int = 0,
        val installTime: Instant = Clock.System.now(),
        val holderTime: Instant = Clock.System.now(),
        val label: String = "",
        val aliasLabel: String = "",
        val slaveName: String = "",
        val icon: String = "",
        val aliasIcon: String = "",
        val clone: Boolean = true,
        val valid: Boolean = true,
        val hidden: Boolean = false,
        val locked: Boolean = false,
        val pwd: String = "",
        val launched: Boolean = false,
        val versionCode: Long = 0,
        val versionName: String = "Unknown",
        val isRunning: Boolean = false,
        val holderStr1: String = "",
        val holderStr2: String = "",
        val holderLong1: Long = 0,
        val holderLong2: Long = 0

)
