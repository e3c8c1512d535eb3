package app.sysinfo

import wk.DateTime
import wk.TimeSource

/**
 * Only space and pkg are required. As a data class, equality and copy() cover every field, so
 * entries with the same space and pkg differ if any flag differs.
 */
data class VirtualAppInfo(
        val space: Int,
        val pkg: String,
        val status: Int = 0,
        val installTime: DateTime = TimeSource.defaultTime(),
        val holderTime: DateTime = TimeSource.defaultTime(),
        val label: String = "",
        val aliasLabel: String = "",
        val slave: String = "",
        val icon: String = "",
        val aliasIcon: String = "",
        val clone: Boolean = true,
        val valid: Boolean = true,
        val hide: Boolean = false,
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
