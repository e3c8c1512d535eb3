/*
 * Static forwarders to okio's Okio factory methods that turn files, sockets and streams into okio
 * sinks and sources or wrap those in buffers. The returned types are okio's own, not this
 * package's Sink, Source or buffered interfaces.
 */
package em;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

public abstract class v_2 {
    public static final Sink sink(File file) throws java.io.FileNotFoundException {
        return Okio.sink(file);
    }

    public static final Sink blackhole() {
        return Okio.blackhole();
    }

    public static final BufferedSink buffer(Sink sink) {
        return Okio.buffer(sink);
    }

    public static final BufferedSource buffer(Source source) {
        return Okio.buffer(source);
    }

    /**
     * Forwards to Okio.isAndroidGetsocknameError to classify the given AssertionError.
     */
    public static final boolean e(AssertionError error) {
        return Okio.isAndroidGetsocknameError(error);
    }

    /**
     * Bit 0 of mask forces append off: mask 1 with append true opens Okio.sink(file, false), while
     * mask 0 keeps the given append; marker is ignored.
     */
    public static Sink sink$default(File file, boolean append, int mask, Object marker) throws java.io.FileNotFoundException {
        return Okio.sink(file, (mask & 1) == 0 && append);
    }

    public static final Sink sink(File file, boolean append) throws java.io.FileNotFoundException {
        return Okio.sink(file, append);
    }

    public static final Source source(File file) throws java.io.FileNotFoundException {
        return Okio.source(file);
    }

    public static final Sink sink(Socket socket) throws IOException {
        return Okio.sink(socket);
    }

    public static final Source source(Socket socket) throws IOException {
        return Okio.source(socket);
    }

    public static final Sink sink(OutputStream outputStream) {
        return Okio.sink(outputStream);
    }

    public static final Source source(InputStream inputStream) {
        return Okio.source(inputStream);
    }
}
