/*
 * Stores integer settings by id. The typed getters read ids 1, 4, 5 and 7 and fall back to a
 * default when that id is unset. merge copies over only the ids set in the other instance.
 */
package net.lorralin

// Ten setting slots; bit n of setMask marks slot n as set.
class Settings2 {
    var setMask: Int = 0
        private set
    private val values = IntArray(10)

    fun getValue(id: Int): Int = values[id]

    fun getHeaderTableSize(): Int = if (setMask and (1 shl 1) != 0) values[1] else -1

    fun getInitialWindowSize(): Int = if (setMask and (1 shl 7) != 0) values[7] else 65535

    fun getMaxConcurrentStreams(): Int = if (setMask and (1 shl 4) != 0) values[4] else Integer.MAX_VALUE

    fun getMaxFrameSize(defaultValue: Int): Int = if (setMask and (1 shl 5) != 0) values[5] else defaultValue

    fun isSet(id: Int): Boolean = (setMask and (1 shl id)) != 0

    fun merge(other: Settings2) {
        for (i in 0 until 10) {
            if (other.isSet(i)) {
                set(i, other.getValue(i))
            }
        }
    }

    operator fun set(id: Int, value: Int): Settings2 {
        // Ids outside 0 to 9 are ignored and leave the mask unchanged.
        if (id < 0 || id >= values.size) return this
        setMask = setMask or (1 shl id)
        values[id] = value
        return this
    }

    /**
     * For example, after set(1, 4096) and set(7, 100), setMask is 130 and size is 2.
     */
    fun size(): Int = Integer.bitCount(setMask)

    companion object
}
