package app.ui

import android.content.Context
import android.util.TypedValue
import app.util.HostAppInfo
import androidx.core.graphics.ColorUtils

object ThemeColors {
    /** Simple name of this class */
    private val TAG = ThemeColors::class.simpleName

    fun resolveAttribute(context: Context, attrId: Int): Int =
        TypedValue().apply {
            // resolveRefs=true follows attribute references to the final value; an unresolved
            // attribute leaves data at 0.
            context.theme.resolveAttribute(attrId, this, true)
        }.data

    /**
     * alpha is a fraction from 0 to 1 scaled to 0–255 and truncated, so 0.09f gives 22, not 23.
     */
    fun resolveAttributeWithAlpha(context: Context, attrId: Int, alpha: Float): Int =
        ColorUtils.setAlphaComponent(resolveAttribute(context, attrId), (alpha * 255).toInt())

    /**
     * @return the theme's secondary color at 9% alpha.
     */
    fun getSecondaryOverlayColor(context: Context): Int =
        resolveAttributeWithAlpha(context, android.R.attr.colorSecondary, 0.09f)

    /**
     * Get String
     */
    fun getString(resID: Int): String =
        HostAppInfo.applicationContext.getString(resID)

    /**
     * Get formatted String
     */
    fun getFormattedString(resID: Int, vararg formatArgs: Any): String =
        HostAppInfo.applicationContext.getString(resID, *formatArgs)

    /**
     * Same as getString; the name the file-transfer and notification code call.
     */
    fun getString2(resID: Int): String = getString(resID)
}
