/*
 * Contract for writing single string or boolean values, returning a context for chaining.
 */
package encoding;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext addString(String value) throws IOException;
    ValueEncoderContext addBoolean(boolean value) throws IOException;
}
