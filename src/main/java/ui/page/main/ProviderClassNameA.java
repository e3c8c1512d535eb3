/*
 * Holds a mutable static string naming a view model class.
 */
package ui.page.main;

public final class ProviderClassNameA {
    public static String className = "ui.page.main.AppListViewModel";

}
