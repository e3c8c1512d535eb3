package core.field;

import format.FormatStructure;
import parse.ParseStructure;

/**
 * FieldCollector walks only its known subtypes. Any other node contributes no fields, and no error
 * is raised.
 */
public interface FieldNode {

    FormatStructure getSchema();

    ParseStructure getLocation();
}
