package core.field;

import format.FormatStructure;
import parse.ParseStructure;

/**
 * Instances are what FieldCollector gathers, one per SingleFieldNode reached.
 */
public interface FieldDescriptor {

    FieldDefinition getField();

    FormatStructure getFormat();

    ParseStructure getBuilder();
}
