/*
 * Exposes a kotlinx.serialization SerializersModule, called a session here, which extending types
 * such as Codec provide.
 */
package app.bridge;

public interface SessionHolder {
   kotlinx.serialization.modules.SerializersModule getSession();
}
