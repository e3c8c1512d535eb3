package themes;

/**
 * The colour themes ThemeSettingsActivity applies (res/values/start.xml). Not final, like the other
 * id classes.
 */
public abstract class ThemeStyles {

    public static int themeGreen = app.resources.R.style.Theme_Moon_Green;

    public static int themeRed = app.resources.R.style.Theme_Moon_Red;

    public static int themeYellow = app.resources.R.style.Theme_Moon_Yellow;

    public static int themePurple = app.resources.R.style.Theme_Moon_Purple;

    public static int themeBlue = app.resources.R.style.Theme_Moon_Blue;
}
