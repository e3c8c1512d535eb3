/*
 * Describes one numbered space, by default visible and unlocked, with an empty password and alias
 * title.
 */
package entity

data class SpaceInfoEntity(val space: Int,
                           val hide: Boolean = false,
                           val locked: Boolean = false,
                           val pwd: String = "",
                           val aliasTitle: String = ""
)
