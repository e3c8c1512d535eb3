package testing

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import org.jalbetro.play.core.designSystem.widget.LockPatternView

/** Follows the app from one activity to the next, and draws on the lock pattern view. */
object Started {
    /** Starts the activity last started (an implicit intent goes where the manifest resolves it). */
    fun next(): Activity = Ui.follow().get().also { Ui.settle() }

    fun patternView(activity: Activity): LockPatternView =
        Ui.views(activity.window.decorView).filterIsInstance<LockPatternView>().single()

    /** Draws the dots [cells] (0..8, row by row) on [view] through its touch path. */
    fun draw(view: LockPatternView, vararg cells: Int) {
        val w = (view.width - view.paddingLeft - view.paddingRight) / 3f
        val h = (view.height - view.paddingTop - view.paddingBottom) / 3f
        val t = SystemClock.uptimeMillis()
        cells.forEachIndexed { i, c ->
            val x = view.paddingLeft + (c % 3 + 0.5f) * w
            val y = view.paddingTop + (c / 3 + 0.5f) * h
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, x, y, 0))
            if (i == cells.size - 1) view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_UP, x, y, 0))
        }
        Ui.settle()
    }
}
