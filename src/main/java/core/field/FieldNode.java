/*
 * Base type of the field tree that FieldCollector walks, exposing a formatter structure and a
 * parser structure.
 */
package core.field;

import kotlinx.datetime.internal.format.formatter.FormatterStructure;
import kotlinx.datetime.internal.format.parser.ParserStructure;

public interface FieldNode {

    FormatterStructure getSchema();

    ParserStructure getLocation();
}
