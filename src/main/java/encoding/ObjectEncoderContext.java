/*
 * Contract for adding described fields to an encoding, each call returning a context so calls can
 * chain.
 */
package encoding;

import java.io.IOException;

public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object value) throws IOException;

    ObjectEncoderContext addLong(FieldDescriptor name, long value) throws IOException;
}
