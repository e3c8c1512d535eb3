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

    public static int ic_marquee_border_switch = R.drawable.ic_marquee_border_switch;

    public static int ic_night_mode_auto = R.drawable.ic_night_mode_auto;

    public static int ic_night_mode_light = R.drawable.ic_night_mode_light;

    public static int ic_night_mode_dark = R.drawable.ic_night_mode_dark;

    public static int iconChecked = R.drawable.ic_checked;

    public static int iconUnchecked = R.drawable.ic_unchecked;

    public static int pic_vip_tag = R.drawable.pic_vip_tag;

}
