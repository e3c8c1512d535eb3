/*
 * Byte sink contract: write a byte count from an okio Buffer, flush and close, under a Timeout.
 */
package em;

import java.io.Closeable;
import okio.Buffer;
import okio.Timeout;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
    Timeout timeout();

    void write(Buffer source, long byteCount);

    @Override
    void close();

    @Override
    void flush();
}
