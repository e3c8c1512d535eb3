/*
 * A stateless filter whose test returns true for any value, null included; share INSTANCE rather
 * than creating new ones.
 */
package core.field;

public final class AcceptAllFilter implements FieldFilter {
    public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

    @Override
    public boolean test(Object value) {
        return true;
    }
}
