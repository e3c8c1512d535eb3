/*
 * Contract for writing a value into a given context, which may fail with IOException.
 */
package encoding;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
