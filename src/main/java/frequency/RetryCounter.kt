package frequency

/**
 * Counts failed fetches in a row; after [maxFailures] the caller gives up for this round.
 */
open class RetryCounter(private val maxFailures: Int) {
    @Volatile
    private var failures = 0

    fun isExhausted(): Boolean = failures >= maxFailures

    @Synchronized
    fun recordFailure() {
        failures++
    }

    fun reset() {
        failures = 0
    }
}

/** Failed VIP-state fetches (VipInfoFetcher). */
object VipRetryCounter : RetryCounter(3)

/** Failed package-config fetches (PackageConfigFetcher). */
object ConfigRetryCounter : RetryCounter(3)
