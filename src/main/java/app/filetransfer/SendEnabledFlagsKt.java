/*
 * isEnabled always returns true and reads no input or state.
 */
package app.filetransfer;

public abstract class SendEnabledFlagsKt {
    public static boolean isEnabled() {
        return true;
    }
}
