package app.common;

/**
 * Strings shared by several screens.
 */
public abstract class CommonStringIds {

    public static int drawer_title = app.resources.R.string.drawer_title;
}
