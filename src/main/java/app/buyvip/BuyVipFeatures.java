/*
 * Reports the feature as enabled: isEnabled returns true unconditionally.
 */
package app.buyvip;

public abstract class BuyVipFeatures {
    public static boolean isEnabled() {
        return true;
    }
}
