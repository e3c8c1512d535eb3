package app.labels;

/**
 * Labels of the main screen's controls.
 */
public abstract class LabelIds {

    /** The privacy options entry of the main screen. */
    public static int divider_permission = app.resources.R.string.main_privacy_settings;
}
