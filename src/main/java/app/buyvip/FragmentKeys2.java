package app.buyvip;

/**
 * Holds a class name used as a lookup key.
 */
public final class FragmentKeys2 {
    /**
     * Independent of FragmentKeys.className; changing one does not change the other.
     */
    public static String className = "app.buyvip.BusinessViewModel";

    public FragmentKeys2() {
    }
}
