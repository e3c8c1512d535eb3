/*
 * Subtype of FieldNode used as the element type of sequence groups; it adds no members.
 */
package core.field;

public interface FieldGroup extends FieldNode {
}
