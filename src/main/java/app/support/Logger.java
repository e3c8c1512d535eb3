/*
 * Wraps android.util.Log: verbose and debug calls do nothing, while info and error pass the
 * message and args through String.format before logging.
 */
package app.support;

import android.util.Log;

public class Logger {
    // Verbose logging is disabled
    public static void verbose(String tag, String msg) {
    }

    // Debug logging is disabled
    public static void debug(String tag, String msg) {
    }

    public static void info(String tag, String msg, Object... args) {
        Log.i(tag, String.format(msg, args));
    }

    public static void error(String tag, String msg, Object... args) {
        Log.e(tag, String.format(msg, args));
    }
}
