/*
 * Groups drawable id values in mutable static int fields.
 */
package resources;

public abstract class DrawableIds {
    public static int drawableBadge = 2131230978;
    public static int drawableBanner = 2131231085;
    public static int drawableIcon = 2131230849;
}
