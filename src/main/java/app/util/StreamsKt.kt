/*
 * Extension helpers that close their stream when done: one reads it fully into a byte array, one
 * writes an array in chunks and flushes.
 */
@file:JvmName("StreamsKt")

package app.util

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream

fun InputStream.readBytes(): ByteArray =
    use { target ->
        ByteArrayOutputStream().use { buffer ->
            target.copyTo(buffer)
            buffer.toByteArray()
        }
    }

fun OutputStream.writeChunked(data: ByteArray, chunkSize: Int = 1024) =
    use { target ->
        var offset = 0
        while (offset < data.size) {
            // The last chunk shrinks to the remainder, e.g. 2500 bytes write 1024, 1024, then 452.
            val size = minOf(data.size - offset, chunkSize)
            target.write(data, offset, size)
            offset += size
        }
        target.flush()
    }
