/*
 * Gives the whole process one SecureRandom instance, reached through the INSTANCE singleton
 * instead of being created at each use.
 */
package app.security;

import java.security.SecureRandom;

public final class SecureRandomHolder {
    public static final SecureRandomHolder INSTANCE = new SecureRandomHolder();
    private static final SecureRandom secureRandom = new SecureRandom();

    private SecureRandomHolder() {
    }

    public final SecureRandom getSecureRandom() {
        return secureRandom;
    }
}
