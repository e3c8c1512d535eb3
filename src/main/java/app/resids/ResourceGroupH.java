package app.resids;

import app.resources.R;

/**
 * Content descriptions of the main screen's top bar icons.
 */
public abstract class ResourceGroupH {

    /** The search icon. */
    public static int logo_crystal_minecraft = R.string.main_search;

    /** The privacy options icon. */
    public static int logo_codes_chameleon = R.string.main_privacy_settings;
}
