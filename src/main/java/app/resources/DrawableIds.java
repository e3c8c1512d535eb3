package app.resources;

/**
 * These fields are not final, so the values are read at run time rather than inlined into callers.
 */
public abstract class DrawableIds {

    public static int drawableA = 2131231094;

    public static int drawableB = 2131231103;

    public static int drawableC = 2131231104;

    public static int drawableD = 2131231105;

    public static int drawableE = 2131231106;
}
