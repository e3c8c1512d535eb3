/*
 * Converts values to and from strings, encoding with a Dispatcher and decoding with a Resolver,
 * and exposes its module through SessionHolder.
 */
package app.bridge;

public interface Codec extends SessionHolder {
   <T> String encode(Dispatcher descriptor, T value);

   <T> T decode(Resolver resolver, String value);
}
