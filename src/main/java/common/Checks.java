/*
 * Static precondition helpers that return their argument when the check passes and throw
 * otherwise.
 */
package common;

public abstract class Checks {

    public static <T> T requireNonNullObject(final T reference) {
        // Calling getClass dereferences reference, so a null argument throws a
        // NullPointerException that has no message.
        reference.getClass();
        return reference;
    }

    public static <T> T requireNonNull(final T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }

    public static void checkState(
            boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            // The message is built with String.format only when the check fails.
            throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

}
