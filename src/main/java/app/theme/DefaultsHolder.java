/*
 * Exposes one DefaultedLocal, created at class load, whose default supplier calls createDefault to
 * build a ThemeValues(0L, 1, null).
 */
package app.theme;

import runtime.DefaultedLocal;
import runtime.Locals;

public abstract class DefaultsHolder {

    private static final DefaultedLocal defaultLazy = Locals.withDefault(() -> createDefault());

    public static ThemeValues createDefault() {
        return new ThemeValues(0L, 1, null);
    }

    public static DefaultedLocal getDefault() {
        return defaultLazy;
    }


}
