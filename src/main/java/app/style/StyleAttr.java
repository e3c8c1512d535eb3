package app.style;

/**
 * Theme attributes ThemeUtils reads from a view's attributes: the app theme a view sets (app:theme,
 * next to android:theme) and the Material theme overlay it applies.
 */
public abstract class StyleAttr {
    public static int theme = androidx.appcompat.R.attr.theme;

    public static int themeOverlay = com.google.android.material.R.attr.materialThemeOverlay;
}
