/*
 * Holds the id value for the main layout in a mutable static field.
 */
package resources;

public abstract class LayoutIds {
    public static int layoutMain = 2130903041;
}
