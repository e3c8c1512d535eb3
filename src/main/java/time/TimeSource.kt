package time

import kotlin.time.Duration
import kotlinx.datetime.Clock

/**
 * The wall clock: [now] in epoch milliseconds, [clock] for spans since a stored moment.
 */
object TimeSource {
    fun now(): Long = System.currentTimeMillis()

    fun clock(): WallClock = WallClock

    object WallClock {
        /** Time passed since [time]; negative when [time] lies ahead. */
        fun elapsedSince(time: DateTime): Duration = Clock.System.now() - time
    }
}
