/*
 * Supplies one static flag check whose result is always true.
 */
package ui.page.main;

public abstract class DefaultFlags {
    public static boolean isEnabled() {
        return true;
    }
}
