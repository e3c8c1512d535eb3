/*
 * Returns its argument unchanged, as the same reference, for any type.
 */
package common;

public abstract class Identity {

    public static <T> T identity(T o){
        return o;
    }

}
