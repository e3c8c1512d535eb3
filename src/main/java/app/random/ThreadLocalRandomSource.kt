/*
 * Serves every PlatformRandom draw from the calling thread's ThreadLocalRandom, so threads never
 * share one generator.
 */
package app.random

import java.util.concurrent.ThreadLocalRandom
import random.PlatformRandom

class ThreadLocalRandomSource : PlatformRandom() {
    /**
     * The upper bound is exclusive; ThreadLocalRandom throws IllegalArgumentException when from is
     * not below until.
     */
    override fun nextInt(from: Int, until: Int): Int {
        return javaRandom().nextInt(from, until)
    }

    override fun nextDouble(until: Double): Double {
        return javaRandom().nextDouble(until)
    }

    override fun nextLong(until: Long): Long {
        return javaRandom().nextLong(until)
    }

    override fun nextLong(from: Long, until: Long): Long {
        return javaRandom().nextLong(from, until)
    }

    override fun javaRandom(): java.util.Random {
        return ThreadLocalRandom.current()
    }
}
