/*
 * Single-method predicate that decides whether a field value passes.
 */
package core.field;

public interface FieldFilter {

    boolean test(Object value);
}
