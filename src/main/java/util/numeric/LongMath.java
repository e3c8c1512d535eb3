/*
 * Forwards long addition and multiplication to Math's exact methods, which throw
 * ArithmeticException on overflow.
 */
package util.numeric;

public abstract class LongMath {
    public final static long addExact(long lhs, long rhs) {
        return Math.addExact(lhs, rhs);
    }

    public final static long multiplyExact(long x, long y) {
        return Math.multiplyExact(x, y);
    }
}
