package app.buyvip;

/**
 * Holds a class name used as a lookup key.
 */
public final class FragmentKeys {
    /**
     * Public and not final, so any code can reassign it; FragmentKeys2 holds the same value
     * separately.
     */
    public static String className = "app.buyvip.BusinessViewModel";
}
