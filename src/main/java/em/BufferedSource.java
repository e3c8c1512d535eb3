/*
 * Declares a buffered source contract over this package's Source and NIO's ReadableByteChannel,
 * covering availability checks, ByteString searches, string, array and number reads, option
 * selection and a peek view. Several reads declare EOFException for input that ends too early.
 */
package em;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;
import okio.Buffer;
import okio.ByteString;
import okio.Options;

/**
 * A source that keeps a buffer internally.
 */
public interface BufferedSource extends Source, ReadableByteChannel {
    void require(long byteCount) throws EOFException;

    @Deprecated
    Buffer Q();

    boolean exhausted();

    long b0(ByteString bytes);

    long t1(ByteString bytes);

    InputStream inputStream();

    String readString(Charset charset);

    byte[] readByteArray(long byteCount) throws EOFException;

    ByteString readByteString(long byteCount) throws EOFException;

    String G0(long byteCount) throws EOFException;

    String c0(long limit);

    int select(Options options);

    BufferedSource peek();

    byte readByte() throws EOFException;

    String q0();

    /**
     * Unlike require, which throws EOFException when the bytes are missing, request reports
     * availability as a boolean.
     */
    boolean request(long byteCount);

    long readAll(Sink sink);

    long U0() throws EOFException;

    int j1() throws EOFException;

    int readInt() throws EOFException;

    short readShort() throws EOFException;

    void skip(long byteCount);

    Buffer v();

    long v1() throws EOFException;

    short x0() throws EOFException;

    long y0() throws EOFException;
}
