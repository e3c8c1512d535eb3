/*
 * Holds the reward value that BaseAd.notifyReward passes to each listener's onReward.
 */
package ads.core;

public class AdPayload {
    public final Object value;

    public AdPayload(Object value) {
        this.value = value;
    }

}
