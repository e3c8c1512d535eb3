package app.ui

import android.content.Context
import android.util.TypedValue
import android.view.View

/** Layout measures for views built in code. */
object PageItemInfo {
    /** [dp] density-independent pixels in pixels on this display. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

    /** Whether [context] lays out right to left. */
    @JvmStatic
    fun isRtl(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
