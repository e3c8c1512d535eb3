/*
 * Holds a mutable static string with the same class name as ProviderClassNameA.
 */
package ui.page.main;

public final class ProviderClassNameB {
    public static String className = "ui.page.main.AppListViewModel";

}
