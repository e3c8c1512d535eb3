package app.crypto

/**
 * Masks bytes with a repeating key: each byte is XORed with the key char at the same position
 * (modulo the key length). The same call undoes it, so [decode] and [encode] are one operation.
 */
object XorCodec {
    @JvmStatic
    fun encode(data: ByteArray, key: CharArray): ByteArray = xor(data, key)

    @JvmStatic
    fun decode(data: ByteArray, key: CharArray): ByteArray = xor(data, key)

    private fun xor(data: ByteArray, key: CharArray): ByteArray {
        if (key.isEmpty()) return data.copyOf()
        return ByteArray(data.size) { i -> (data[i].toInt() xor key[i % key.size].code).toByte() }
    }
}
