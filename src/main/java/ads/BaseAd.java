/*
 * Adapts Google Mobile Ads callbacks to the notification methods of ads.core.BaseAd. The shared
 * FullScreenContentCallback forwards each full-screen event through a static dispatch helper.
 * onPaidEvent reports revenue both to the base class and as a paid_event analytics event, and
 * onUserEarnedReward forwards the reward item. Subclasses attach listener and this to each ad
 * before showing it.
 */
package ads;

import android.os.Bundle;

import ads.core.AdError;
import ads.core.AdImpression;
import ads.core.AdPayload;

import common.AdLogger;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import org.json.JSONObject;

public class BaseAd extends ads.core.BaseAd implements OnPaidEventListener, OnUserEarnedRewardListener {

    public static void dispatchResult(BaseAd ad, AdError error) {
        ad.notifyShowFailed(error);
    }

    public static void dispatchClosed(BaseAd ad) {
        ad.notifyDismissed();
    }

    public static void dispatchLoaded(BaseAd ad) {
        ad.notifyLoadStart();
    }

    public static void dispatchImpression(BaseAd ad) {
        ad.notifyAdOpened();
    }

    public static void dispatchClick(BaseAd ad) {
        ad.notifyShowStart();
    }

    /**
     * Mapping used by every subclass: clicked goes to notifyLoadStart, dismissed to
     * notifyDismissed, failed-to-show to notifyShowFailed, impression to notifyShowStart, and
     * showed to notifyAdOpened.
     */
    public final FullScreenContentCallback listener = new FullScreenContentCallback() {
        @Override
        public void onAdClicked() {
            super.onAdClicked();
            dispatchLoaded(BaseAd.this);
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            dispatchClosed(BaseAd.this);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
            super.onAdFailedToShowFullScreenContent(error);
            dispatchResult(BaseAd.this, new AdError(error));
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            dispatchClick(BaseAd.this);
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            dispatchImpression(BaseAd.this);
        }
    };

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // notifyReward runs first, so the base class gets the value even if building the analytics
        // event fails below.
        this.notifyReward(new AdPayload(adValue));
        final long value = adValue.getValueMicros();
        final String currencyCode = adValue.getCurrencyCode();
        final int precisionType = adValue.getPrecisionType();
        Bundle extras = new Bundle();
        JSONObject json = new JSONObject();
        // Any exception while building or sending the event is dropped here, and the log line
        // after the block still runs.
        try {
            // AdValue reports micros, so a value of 1500000 is 1.5 units of currencyCode; the
            // three fields travel as one JSON string under the value key.
            json.putOpt("value", value);
            json.putOpt("code", currencyCode);
            json.putOpt("type", precisionType);
            extras.putString("value", json.toString());
            ads.core.AdManager.getInstance().getListener().onEvent("paid_event", extras);
        } catch (Exception e) {
        }
        AdLogger.info(this.tag, "on paid " + value + "  " + currencyCode + " " + precisionType);

    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        AdLogger.info(this.tag, "onUserEarnedReward " + rewardItem.getType() + " " + rewardItem.getAmount());
        this.notifyImpression(new AdImpression(rewardItem));
    }
}
