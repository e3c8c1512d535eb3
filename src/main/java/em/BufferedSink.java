/*
 * Declares a buffered sink contract over this package's Sink and NIO's WritableByteChannel.
 * Writers accept okio ByteStrings, byte arrays and ranges, single bytes, ints, shorts and UTF-8
 * strings or substrings, and each returns a BufferedSink.
 */
package em;

import java.nio.channels.WritableByteChannel;
import okio.Buffer;
import okio.ByteString;

/**
 * A sink that keeps a buffer internally.
 */
public interface BufferedSink extends Sink, WritableByteChannel {
    BufferedSink write(ByteString byteString);

    BufferedSink write(byte[] source);

    BufferedSink write(byte[] source, int offset, int byteCount);

    BufferedSink writeByte(int b);

    BufferedSink E0(long value);

    BufferedSink f1(long value);

    BufferedSink writeInt(int i);

    BufferedSink writeShort(int s);

    BufferedSink writeUtf8(String string);

    BufferedSink writeUtf8(String string, int beginIndex, int endIndex);

    Buffer v();

    BufferedSink Z();

    @Override
    void flush();
}
