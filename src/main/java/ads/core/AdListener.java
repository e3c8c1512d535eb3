/*
 * Ad callbacks with empty default bodies, so a subclass overrides only the ones it needs; BaseAd's
 * notify methods call them on each registered listener in registration order.
 */
package ads.core;

public abstract class AdListener {
    public void onLoadStart() {
    }

    public void onDismissed() {
    }

    public void onShowFailed(AdError error) {
    }

    public void onShowStart() {
    }

    public void onOpened() {
    }

    public void onReward(AdPayload reward) {
    }

    public void onImpression(AdImpression impression) {
    }
}
