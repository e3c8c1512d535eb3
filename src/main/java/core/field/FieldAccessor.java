/*
 * Declares how a field's value is read from an owning object, with a helper that treats a null
 * from resolve as a missing field.
 */
package core.field;

import parsing.NamedOperation;

public interface FieldAccessor extends NamedOperation {

    Object resolve(Object thisRef);

    Object getValue(Object thisRef);

    abstract class FieldAccessors {

        @SuppressWarnings("unchecked")
        public static <T, R> R getRequired(FieldAccessor accessor, T thisRef) {
            Object result = accessor.resolve(thisRef);
            // A null result throws with the field name. Any other value is cast to R unchecked, so
            // a wrong R fails later, at the caller's use.
            if (result == null) {
                throw new IllegalStateException("Field " + accessor.getName() + " is not set");
            }
            return (R) result;
        }
    }
}
