/*
 * Holds the impression value that BaseAd.notifyImpression publishes and passes to each listener.
 */
package ads.core;

public class AdImpression {
    public final Object value;

    public AdImpression(Object value) {
        this.value = value;
    }
}
