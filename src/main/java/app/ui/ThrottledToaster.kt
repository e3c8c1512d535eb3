package app.ui

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.widget.Toast
import app.util.HostAppInfo
import java.util.LinkedList

/**
 * Throttled android toast.
 */
object ThrottledToaster {

    /** Throttle time period **/
    var throttleMilis: Long = 3500L

    // Recently shown toasts with the time each was last shown
    private var recentToasts = LinkedList<Timestamp>()

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Returns true if the same text was shown within the throttle period;
     * otherwise records the current time for it.
     */
    fun isThrottled(textId: Int): Boolean {
        val len = recentToasts.size
        var i = 0

        while (i < len) {
            val toastTok = recentToasts[i]
            val token = toastTok.sequenceId
            if (token == textId) {
                val msSinceLast = SystemClock.elapsedRealtime() - toastTok.time
                // A repeat inside the window is suppressed. Otherwise the stored time is refreshed
                // and the toast shows.
                if (msSinceLast < throttleMilis) return true
                else {
                    toastTok.time = SystemClock.elapsedRealtime()
                    return false
                }
            }
            i += 1
        }

        // On first sight the time is recorded. With 3500 ms, a toast shown at 0 ms blocks a repeat
        // at 2000 ms, and a repeat at 3600 ms shows again.
        val newEntry = Timestamp(textId, SystemClock.elapsedRealtime())
        recentToasts.add(newEntry)

        // Schedule the entry to be removed after throttleMilis
        mainHandler.postDelayed({
            // The entry goes after one period even if its time was refreshed, so the next show
            // starts a fresh entry.
            recentToasts.remove(newEntry)
        }, throttleMilis)

        return false
    }

    /**
     * Shows the toast on the main thread unless throttled.
     */
    fun postToast(textId: Int, duration: Int = Toast.LENGTH_SHORT) {

        val mainLooper = Looper.getMainLooper()
        val myLooper = Looper.myLooper()

        // The toast and the list are handled on the main thread, directly or through post, the
        // same thread that runs the removal callback.
        if (mainLooper == myLooper) showOnMain(textId, duration)
        else mainHandler.post {
            showOnMain(textId, duration)
        }
    }

    /**
     * Shows the toast unless throttled.
     */
    fun showOnMain(textId: Int, duration: Int) {
        if (isThrottled(textId)) {
            return
        }

        Toast
            .makeText(
                HostAppInfo.applicationContext,
                HostAppInfo.applicationContext.getString(textId),
                duration
            )
            .show()
    }
}
