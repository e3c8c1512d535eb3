package ads;

import android.os.Bundle;

import ads.core.AdError;
import ads.core.AdImpression;
import ads.core.AdPayload;

import common.AdLogger;

import org.json.JSONObject;

/**
 * The listener calls super first, then forwards each of its five callbacks to a static dispatch
 * helper.
 */
public class BaseAd extends ads.core.BaseAd implements le.p_2, le.q_2 {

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

    public final le.m_2 listener = new le.m_2() {
        @Override
        public void a() {
            super.a();
            dispatchLoaded(BaseAd.this);
        }

        @Override
        public void b() {
            super.b();
            dispatchClosed(BaseAd.this);
        }

        @Override
        public void c(le.b_2 error) {
            super.c(error);
            dispatchResult(BaseAd.this, new AdError(error));
        }

        @Override
        public void d() {
            super.d();
            dispatchClick(BaseAd.this);
        }

        @Override
        public void e() {
            super.e();
            dispatchImpression(BaseAd.this);
        }
    };

    @Override
    public final void a(le.i_2 adValue) {
        this.notifyReward(new AdPayload(adValue));
        final long value = adValue.c();
        final String currencyCode = adValue.a();
        final int precisionType = adValue.b();
        Bundle extras = new Bundle();
        JSONObject json = new JSONObject();
        try {
            // putOpt skips null values, so a null currency code leaves out the code key.
            json.putOpt("value", value);
            json.putOpt("code", currencyCode);
            json.putOpt("type", precisionType);
            extras.putString("value", json.toString());
            // Failures building or logging the event are ignored; the info log below still runs.
            ads.core.AdManager.getInstance().getListener().logEvent("paid_event", extras);
        } catch (Exception e) {
        }
        AdLogger.info(this.tag, "on paid " + value + "  " + currencyCode + " " + precisionType);

    }

    @Override
    public final void b(hf.b_2 rewardItem) {
        // Logs the reward, then passes it on as an impression notification.
        AdLogger.info(this.tag, "onUserEarnedReward " + rewardItem.getType() + " " + rewardItem.a());
        this.notifyImpression(new AdImpression(rewardItem));
    }
}
