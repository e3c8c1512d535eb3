/*
 * Holds a VIP run result, possibly null, with the same 1,800,000 timeout.
 */
package frequency

import ads.util.TimeoutProvider
import model.RunResult

data class FrequencyVipInfo(
    val vipInfo: RunResult?
) : TimeoutProvider {
    override fun getTimeout(): Long = 30 * 60 * 1000L
}
