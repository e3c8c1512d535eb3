/*
 * Gives every field definition a readable toString built from its name and its default value.
 */
package core.field;

public abstract class AbstractField implements FieldDefinition {

    @Override
    public String toString() {
        return "The field " + getName() + " (default value is " + getDefaultValue() + ")";
    }
}
