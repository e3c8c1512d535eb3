package app.message

import resources.DrawableIds
import time.DateTime

/**
 * authorImage defaults to drawableIcon for author "me" and drawableBanner otherwise; callers can
 * override it.
 */
data class Message(
    val author: String,
    val content: String,
    val timestamp: DateTime,
    val image: String? = null,
    val video: String? = null,
    val authorImage: Int = if (author == "me") {
        DrawableIds.drawableIcon
    } else {
        DrawableIds.drawableBanner
    }
)
