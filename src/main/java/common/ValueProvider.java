/*
 * Supplies a value of unspecified type on each call to get.
 */
package common;

public interface ValueProvider {
    Object get();
}
