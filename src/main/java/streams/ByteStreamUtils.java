/*
 * Reads an InputStream to its end into a single byte array, and provides an output stream that
 * discards everything written to it. toByteArray starts toByteArrayInternal with an empty queue.
 * That method appends newly allocated buffers of growing size, fills each one from the stream, and
 * at end of stream passes the queue and the byte count to joinChunks, which joins them into an
 * array of exactly that length. The total is capped at 2147483639 bytes.
 */
package streams;

import com.google.common.math.IntMath;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Queue;

import com.google.common.base.Preconditions;

public abstract class ByteStreamUtils {


    /**
     * Writes are discarded, but a null array is still rejected, and so is an off/len range that
     * falls outside b in the ranged write.
     */
    public static final OutputStream NULL_OUTPUT_STREAM = new OutputStream() {

        @Override public void write(int b) {}

        @Override
        public void write(byte[] b) {
            Preconditions.checkNotNull(b);
        }

        @Override
        public void write(byte[] b, int off, int len) {
            Preconditions.checkNotNull(b);
            Preconditions.checkPositionIndexes(off, off + len, b.length);
        }

        @Override
        public String toString() {
            return "ByteStreams.nullOutputStream()";
        }
    };

    public static byte[] joinChunks(Queue<byte[]> chunks, int totalLen) {
        if (chunks.isEmpty()) {
            return new byte[0];
        } else {
            byte[] firstChunk = chunks.remove();
            // A first chunk whose length equals totalLen is returned as is, without copying. A
            // 100-byte stream read into the first 128-byte buffer does not take this path, because
            // 100 differs from 128.
            if (firstChunk.length == totalLen) {
                return firstChunk;
            } else {
                int remaining = totalLen - firstChunk.length;
                // copyOf cuts a partly filled chunk down, so in the 100-byte case remaining is -28
                // and the loop never runs. Otherwise the loop copies from each later chunk to
                // offset totalLen - remaining, taking at most remaining bytes, so the last, partly
                // filled chunk contributes only the bytes that were read. The queue must hold
                // enough chunks to cover totalLen, or remove throws.
                byte[] result = Arrays.copyOf(firstChunk, totalLen);
                int offset;
                for(; remaining > 0; remaining -= offset) {
                    byte[] chunk = chunks.remove();
                    offset = Math.min(remaining, chunk.length);
                    System.arraycopy(chunk, 0, result, totalLen - remaining, offset);
                }
                return result;
            }
        }
    }

    public static byte[] toByteArray(InputStream in) throws IOException {
        Preconditions.checkNotNull(in);
        return toByteArrayInternal(in, new ArrayDeque(20), 0);
    }

    // Reads into growing chunks until the stream ends or the total nears the maximum array size.
    public static byte[] toByteArrayInternal(InputStream in, Queue<byte[]> bufs, int totalLen) throws IOException {
        // Starting from totalLen 0, the first buffer is 128 bytes. Sizes then grow fourfold while
        // below 4096 and twofold after that: 128, 512, 2048, 8192, 16384. saturatedMultiply keeps
        // the size from overflowing.
        for(int bufSize = Math.min(8192, Math.max(128, Integer.highestOneBit(totalLen) * 2)); totalLen < 2147483639; bufSize = IntMath.saturatedMultiply(bufSize, bufSize < 4096 ? 4 : 2)) {
            // The last buffer is shortened so that the total never goes past 2147483639.
            int bytesToRead = Math.min(bufSize, 2147483639 - totalLen);
            byte[] buf = new byte[bytesToRead];
            bufs.add(buf);
            int read;
            // totalLen grows after each successful read, so it is already correct when -1 arrives,
            // and -1 is never added to it.
            for(int off = 0; off < bytesToRead; totalLen += read) {
                read = in.read(buf, off, bytesToRead - off);
                if (read == -1) {
                    return joinChunks(bufs, totalLen);
                }
                off += read;
            }
        }
        // Once the cap is reached, reading one more byte tells a stream of exactly the cap length
        // apart from a longer one.
        if (in.read() == -1) {
            return joinChunks(bufs, 2147483639);
        } else {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
    }
}
