/*
 * Pairs a name with an operation that combines two values into a result.
 */
package parsing;

public interface NamedOperation {

    Object combine(Object arg1, Object next);

    String getName();
}
