/*
 * Reads a value from a kotlinx.serialization Decoder and exposes the SerialDescriptor of what it
 * reads.
 */
package app.bridge;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;

public interface Resolver {
   SerialDescriptor getDescriptor();

   Object resolve(Decoder source);
}
