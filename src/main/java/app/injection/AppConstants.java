/*
 * Holds one mutable public static string set to a fully qualified class name.
 */
package app.injection;

public final class AppConstants {

    public static String rootName = "app.injection.PrivateSpaceViewModel";
}
