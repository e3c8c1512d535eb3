/*
 * Handles characters as decimal digits using plain character arithmetic.
 */
package util.numeric;

public abstract class DigitChars {
    public final static int digitValue(char thisChar) {
        return thisChar - '0';
    }

    // ASCII digits only
    public final static boolean isDigit(char c) {
        // ':' directly follows '9', so the range covers '0' through '9'.
        return '0' <= c && c < ':';
    }
}
