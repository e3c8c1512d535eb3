/*
 * Holds two mutable public static int values, one and four, shared without any instance.
 */
package app.flags;

public class StatusCodes {
    public static int valueOne = 1;
    public static int valueFour = 4;

}
