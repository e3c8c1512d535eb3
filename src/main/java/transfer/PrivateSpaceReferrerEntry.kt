package transfer

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException

/**
 * The token handed to PrivateSpaceActivity in the "private_space_key_safe" extra: which package
 * made it and when (SystemClock.elapsedRealtime). The activity accepts it only from its own
 * package and when it is fresh.
 */
class PrivateSpaceReferrerEntry(
    var packageName: String = "",
    var timestamp: Long = 0L,
) {
    fun toByteArray(): ByteArray {
        val bytes = ByteArrayOutputStream()
        DataOutputStream(bytes).use {
            it.writeInt(VERSION)
            it.writeUTF(packageName)
            it.writeLong(timestamp)
        }
        return bytes.toByteArray()
    }

    /** Reads the fields from [bytes]; null or unreadable bytes leave the empty entry. */
    fun parseFrom(bytes: ByteArray?) {
        packageName = ""
        timestamp = 0L
        if (bytes == null) return
        try {
            DataInputStream(ByteArrayInputStream(bytes)).use {
                if (it.readInt() != VERSION) return
                val name = it.readUTF()
                val time = it.readLong()
                packageName = name
                timestamp = time
            }
        } catch (_: IOException) {
        }
    }

    private companion object {
        const val VERSION = 1
    }
}
