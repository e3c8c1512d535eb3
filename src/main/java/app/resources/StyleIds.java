package app.resources;

/**
 * Four consecutive values, 2131886087 through 2131886090. The fields are not final.
 */
public abstract class StyleIds {

    public static int styleLowerA = 2131886087;

    public static int styleLowerB = 2131886088;

    public static int styleLowerC = 2131886089;

    public static int styleLowerD = 2131886090;
}
