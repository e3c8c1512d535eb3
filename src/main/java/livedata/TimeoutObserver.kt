package livedata

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer

/**
 * An observer that waits at most [wait] ms (counted from its creation) for one result: [onResult]
 * is called once, with the first result, or with null and timedOut = true when the time runs
 * out first. Later results are ignored.
 */
abstract class TimeoutObserver(wait: Long) : Observer<Any?> {
    private val handler = Handler(Looper.getMainLooper())
    private var done = false
    private val timeout = Runnable {
        if (!done) {
            done = true
            onResult(null, true)
        }
    }

    init {
        handler.postDelayed(timeout, wait)
    }

    override fun onChanged(value: Any?) {
        if (done) return
        done = true
        handler.removeCallbacks(timeout)
        onResult(value, false)
    }

    abstract fun onResult(result: Any?, timedOut: Boolean)
}
