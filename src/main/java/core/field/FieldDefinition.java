/*
 * Describes a field by its name, default value, accessor and condition.
 */
package core.field;

public interface FieldDefinition {

    String getName();

    Object getDefaultValue();

    FieldAccessor getAccessor();

    FieldCondition getCondition();
}
