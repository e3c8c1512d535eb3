/*
 * Writes a value to a kotlinx.serialization Encoder and exposes the SerialDescriptor that goes
 * with that written form.
 */
package app.bridge;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface Dispatcher {
   SerialDescriptor getDescriptor();

   void dispatch(Encoder target, Object value);
}
