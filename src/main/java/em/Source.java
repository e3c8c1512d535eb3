/*
 * Byte source contract: read up to a byte count into an okio Buffer under a Timeout; close may
 * throw.
 */
package em;

import java.io.Closeable;
import okio.Buffer;
import okio.Timeout;
import java.io.IOException;

/**
 * Supplies a stream of bytes.
 */
public interface Source extends Closeable {
    @Override
    void close() throws IOException;

    long read(Buffer sink, long byteCount);

    Timeout timeout();
}
