/*
 * Supplies one process-wide Dispatcher that writes each event to Logcat under the tag "Analytics".
 * getInstance creates it lazily, using double-checked locking.
 */
package app.analytics

import android.util.Log

class LogAnalyticsTracker : Dispatcher {

    companion object {
        /**
         * Volatile makes a newly set instance visible to the unlocked first check on other
         * threads.
         */
        @Volatile
        private var instance: Dispatcher? = null
        fun getInstance(): Dispatcher {
            val current = instance
            if (current != null) {
                return current
            }
            synchronized(this) {
                var created = instance
                if (created == null) {
                    created = LogAnalyticsTracker()
                    instance = created
                }
                return created
            }
        }
    }

    override fun dispatch(event: AnalyticsEvent) {
        Log.d("Analytics", "Received event: $event")
    }

}
