/*
 * Declares an empty abstract class with no members or behavior.
 */
package util.marker;

public abstract class AbstractMarkerB {
}
