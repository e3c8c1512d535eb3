/*
 * Parses runs of decimal digits from a character sequence, from start inclusive to end exclusive,
 * and turns a NamedOperation's combine result into a conflict error. The public entry points
 * delegate to the accumulating versions: parseDigits lets overflow wrap silently, while
 * parseDigitsOrNull returns null when it overflows. No sign is read, and an empty range gives 0.
 */
package parsing;

import kotlinx.datetime.internal.format.parser.NumberConsumptionError;

import util.numeric.DigitChars;

public abstract class IntParsing {

    public static final int parseInt(CharSequence input, int start, int end) {
        return parseDigits(input, start, end);
    }

    public static final Integer parseIntOrNull(CharSequence input, int start, int end) {
        return parseDigitsOrNull(input, start, end);
    }

    /**
     * Behaves exactly like applyOperationOrNull, so the result may be null despite the name.
     */
    public static final NumberConsumptionError applyOperation(NamedOperation operation, Object arg1, Object next) {
        return applyOperationOrNull(operation, arg1, next);
    }

    public static final int parseDigits(CharSequence input, int start, int end) {
        int prev = 0;
        // With digit values 1, 2 and 3, prev goes 1, 12, 123; once the value passes
        // Integer.MAX_VALUE, the int multiplication wraps and no error is raised.
        for (int index = start; index < end; ++index) {
            // Each character is mapped through DigitChars.digitValue and accumulated base 10, with
            // no sign handling.
            prev = prev * 10 + DigitChars.digitValue(input.charAt(index));
        }
        return prev;
    }

    // Returns null once the accumulated value overflows.
    public static final Integer parseDigitsOrNull(CharSequence input, int start, int end) {
        int prev = 0;
        for (int index = start; index < end; ++index) {
            // Accumulating in a long exposes overflow. If the value so far is 214748364 and the
            // next digit value is 8, next becomes 2147483648, which is above Integer.MAX_VALUE, so
            // null is returned. A digit value of 7 gives exactly the maximum, and parsing
            // continues.
            long next = prev * 10L + DigitChars.digitValue(input.charAt(index));
            if (next < 0 || next > Integer.MAX_VALUE) {
                return null;
            }
            prev = (int) next;
        }
        return prev;
    }

    public static final NumberConsumptionError applyOperationOrNull(
            NamedOperation operation,
            Object arg1,
            Object next
    ) {
        Object result = operation.combine(arg1, next);
        // When combine returns null, the result is null. Any other value is wrapped in
        // NumberConsumptionError.Conflicting.
        if (result == null) {
            return null;
        } else {
            return new NumberConsumptionError.Conflicting(result);
        }
    }
}
