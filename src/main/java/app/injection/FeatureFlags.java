/*
 * Provides a static feature check with a fixed result, needing no instance or setup.
 */
package app.injection;

public abstract class FeatureFlags {

    /**
     * Always returns true.
     */
    public static boolean isEnabled() {
        return true;
    }

}
