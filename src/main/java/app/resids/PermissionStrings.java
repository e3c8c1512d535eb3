package app.resids;

import res.R;

/** The message of the installed-apps permission request on the apps page. */
public final class PermissionStrings {
    public static int permissionMessageFormat = R.string.get_installed_apps_message;

    public static int permissionMessageArg = R.string.get_installed_apps_message_arg;
}
