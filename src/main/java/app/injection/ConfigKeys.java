/*
 * Holds one mutable public static string with the same class name as AppConstants.
 */
package app.injection;

public final class ConfigKeys {
    public static String tagName = "app.injection.PrivateSpaceViewModel";
}
