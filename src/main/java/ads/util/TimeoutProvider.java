/*
 * Supplies a timeout in milliseconds; RefreshableValue adds it to a System.currentTimeMillis
 * stamp.
 */
package ads.util;

public interface TimeoutProvider {
    long getTimeout();
}
