/*
 * Parses from input starting at start, given the token that was parsed before it.
 */
package parsing;

public interface CharParser {

    Object parse(Object previousToken, CharSequence input, int start);

}
