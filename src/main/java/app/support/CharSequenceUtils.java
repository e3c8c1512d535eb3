/*
 * Compares two character sequences by their characters rather than by type, so a String and a
 * StringBuilder holding the same text are equal.
 */
package app.support;

public class CharSequenceUtils {

    public static boolean contentEquals(CharSequence s1, CharSequence s2) {
        // This identity check also makes two nulls equal, while a single null falls through to
        // return false.
        if (s1 == s2) {
            return true;
        }
        if (s1 != null && s2 != null) {
            int length = s1.length();
            if (length != s2.length()) {
                return false;
            }

            for (int i = 0; i < length; i++) {
                if (s1.charAt(i) != s2.charAt(i)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
