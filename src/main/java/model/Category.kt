package model

/**
 * One tile of the drawer's ad list: its [title], the link it opens ([destination]), the icon or
 * animation URL ([iconUrl], empty for the bundled one) and whether it is shown at all.
 */
data class Category(
    val title: String,
    val destination: String,
    val iconUrl: String,
    val isEnabled: Boolean,
)
