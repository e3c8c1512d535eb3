/*
 * Holds six consecutive view id values, each one greater than the previous, in mutable static
 * fields.
 */
package resources;

public abstract class ViewIds {
    public static int viewId1 = 2131296256;
    public static int viewId2 = 2131296257;
    public static int viewId3 = 2131296258;
    public static int viewId4 = 2131296259;
    public static int viewId5 = 2131296260;
    public static int viewId6 = 2131296261;
}
