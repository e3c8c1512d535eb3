package em;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Static entry points that only forward to w_2 and x_2; this class adds no logic of its own.
 */
public abstract class v_2 {
    public static final Sink sink(File file) {
        return w_2.b(file);
    }

    public static final Sink blackhole() {
        return x_2.a();
    }

    public static final BufferedSink buffer(Sink sink) {
        return x_2.b(sink);
    }

    public static final BufferedSource buffer(Source source) {
        return x_2.c(source);
    }

    public static final boolean e(AssertionError error) {
        return w_2.c(error);
    }

    /**
     * Forwards mask and marker to w_2.g unchanged.
     */
    public static Sink sink$default(File file, boolean append, int mask, Object marker) {
        return w_2.g(file, append, mask, marker);
    }

    public static final Sink sink(File file, boolean append) {
        return w_2.d(file, append);
    }

    public static final Source source(File file) {
        return w_2.h(file);
    }

    /**
     * Both socket overloads declare IOException; the file and stream overloads do not.
     */
    public static final Sink sink(Socket socket) throws IOException {
        return w_2.f(socket);
    }

    public static final Source source(Socket socket) throws IOException {
        return w_2.j(socket);
    }

    public static final Sink sink(OutputStream outputStream) {
        return w_2.e(outputStream);
    }

    public static final Source source(InputStream inputStream) {
        return w_2.i(inputStream);
    }
}
