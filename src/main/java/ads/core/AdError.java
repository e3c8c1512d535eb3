/*
 * Wraps any object as an ad error; toString shows the value, or the text null when none is held.
 */
package ads.core;

public class AdError {
    public final Object value;

    public AdError(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
