package graphics

import androidx.compose.ui.graphics.Color

/**
 * Packs an ARGB colour literal (0xAARRGGBB) into the value of a Compose [Color] (sRGB), as the
 * palettes in app.theme store their colours.
 */
object ColorValues {
    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun argb(argb: Long): Long = fromArgb(argb)
}
