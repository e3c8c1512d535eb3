/*
 * Holds one app's record inside a numbered space, with display, lock and launch flags, plus spare
 * holder fields.
 */
package entity

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Each Instant default calls Clock.System.now() on its own at construction, so installTime and
 * holderTime may differ slightly when neither is passed.
 */
data class AppInfoEntity(
        val space: Int,
        val pkg: String,
        val status: Int = 0,
        val installTime: Instant = Clock.System.now(),
        val holderTime: Instant = Clock.System.now(),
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
        val holderStr1: String = "",
        val holderStr2: String = "",
        val holderLong1: Long = 0,
        val holderLong2: Long = 0,
)
