package app.camera2;

/**
 * Provides one static method that does nothing when called.
 */
public abstract class Placeholders {

    public static void noOp() {}

}
