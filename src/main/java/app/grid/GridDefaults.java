/*
 * Exposes one eagerly created instance; the class has no other members.
 */
package app.grid;

public final class GridDefaults {
    public static final GridDefaults INSTANCE;

    static {
        GridDefaults instance = new GridDefaults();
        INSTANCE = instance;
    }
}
