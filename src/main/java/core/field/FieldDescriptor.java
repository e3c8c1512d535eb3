/*
 * Ties a field definition to the formatter structure and parser structure used with it.
 */
package core.field;

import kotlinx.datetime.internal.format.formatter.FormatterStructure;
import kotlinx.datetime.internal.format.parser.ParserStructure;

public interface FieldDescriptor {

    FieldDefinition getField();

    FormatterStructure getFormat();

    ParserStructure getBuilder();
}
