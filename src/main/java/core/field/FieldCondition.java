/*
 * Tests whether a condition holds for an owning object, and exposes an accessor named isNegative.
 */
package core.field;

public interface FieldCondition {

    boolean matches(Object thisRef);

    FieldAccessor isNegative();
}
