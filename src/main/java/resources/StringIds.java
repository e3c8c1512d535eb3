/*
 * Collects string id values in mutable static int fields; most are fixed numbers, while three take
 * their values from R.string entries named fg_notification_text, fg_notification_title and
 * fg_notification_stop.
 */
package resources;

public abstract class StringIds {
    public static int stringId1 = 2131951651;
    public static int stringId10 = 2131951710;
    public static int stringId11 = 2131951711;
    public static int stringId12 = 2131951734;
    public static int stringId13 = 2131951867;
    public static int stringId14 = 2131952046;
    public static int stringId15 = 2131952047;
    public static int stringId16 = 2131952355;
    public static int stringId17 = 2131952376;
    public static int stringId18 = 2131952377;
    public static int stringId19 = 2131952378;
    /**
     * Fields are ordered by name as text, so stringId2 comes after stringId19.
     */
    public static int stringId2 = 2131951653;
    public static int stringId20 = 2131952379;
    public static int stringId21 = 2131952380;
    public static int stringId22 = 2131952387;
    public static int stringId3 = 2131951654;
    public static int stringId4 = 2131951657;
    public static int stringId5 = 2131951658;
    public static int stringId6 = 2131951659;
    public static int stringId7 = 2131951707;
    public static int stringId8 = 2131951708;
    public static int stringId9 = 2131951709;
    /**
     * These copy R.string values when the class initializes, so they follow the generated ids
     * rather than fixed numbers.
     */
    public static int string1 = R.string.fg_notification_text;
    public static int string2 = R.string.fg_notification_title;
    public static int string3 = R.string.fg_notification_stop;
}
