package common

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

/** A thread with its own looper (see HandlerThread); priority is a Process thread priority. */
open class LooperThread(name: String, priority: Int) : HandlerThread(name, priority) {
    companion object {
        /** A handler that runs its messages on [looper]'s thread. */
        @JvmStatic
        fun createHandler(looper: Looper): Handler = Handler(looper)
    }
}
