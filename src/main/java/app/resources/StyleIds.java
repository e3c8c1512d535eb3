package app.resources;

/**
 * Four consecutive values, 2131886087 through 2131886090. The fields are not final.
 */
public abstract class StyleIds {

    public static int styleLowerA = 2131886087;

    public static int styleLowerB = 2131886088;

    public static int styleLowerC = 2131886089;

    public static int styleLowerD = 2131886090;

    // The colour themes the settings page offers (res/values/start.xml).
    public static int THEME_COLOR_GREEN = R.style.Theme_Moon_Green;

    public static int THEME_COLOR_RED = R.style.Theme_Moon_Red;

    public static int THEME_COLOR_YELLOW = R.style.Theme_Moon_Yellow;

    public static int THEME_COLOR_PURPLE = R.style.Theme_Moon_Purple;

    public static int THEME_COLOR_BLUE = R.style.Theme_Moon_Blue;
}
