package app.style;

/**
 * Theme attributes CheckableCardView resolves: the outline of its colour circle and the tint of
 * its unchecked icon.
 */
public abstract class StyleAttrs {
    public static int strokeColorAttr = com.google.android.material.R.attr.colorOutline;

    public static int iconTintAttr = com.google.android.material.R.attr.colorOnSurface;
}
