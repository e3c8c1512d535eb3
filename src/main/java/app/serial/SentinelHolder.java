/*
 * Provides one unique Object instance that can serve as a marker compared by identity.
 */
package app.serial;

public abstract class SentinelHolder {
    private static final Object sentinel = new Object();

    public static final Object getSentinel() { return sentinel; }
}
