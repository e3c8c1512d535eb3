/*
 * Loads and shows a Google Mobile Ads RewardedAd for one unit id. onLoadRequested starts a load
 * with a 10 second HTTP timeout and reports success or failure to the base class through
 * onLoadSuccess. onShow casts the stored instance and displays it with the shared full-screen
 * callback, the paid-event listener and this as the reward listener.
 */
package ads;

import android.app.Activity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import ads.core.AdError;
import ads.util.LoadResult;

import app.util.HostAppInfo;

import common.AdLogger;

public class AppOpenAd extends BaseAd {
    public String adUnitId;

    public AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void showAd(Activity activity, RewardedAd ad) {
        super.onShow(activity, ad);
        ad.setFullScreenContentCallback(super.listener);
        ad.setOnPaidEventListener(this);
        ad.setImmersiveMode(true);
        // Passing this as the second argument makes onUserEarnedReward receive the reward.
        ad.show(activity, this);
    }

    @Override
    public void onLoadRequested() {
        AdLogger.info(this.tag, "onRequestReward LoadAd: " + adUnitId);
        // 10000 ms is a 10 second HTTP timeout; the cast keeps the builder type so build can be
        // called on the chained result.
        AdRequest request = ((AdRequest.Builder) new AdRequest.Builder()
                .setHttpTimeoutMillis(10000))
                .build();
        RewardedAd.load(HostAppInfo.applicationContext, adUnitId, request, new RewardedAdLoadCallback() {
            public void b(Object adInstance) {
                onAdLoaded((RewardedAd) adInstance);
            }

            public void onAdLoaded(RewardedAd adInstance) {
                AdLogger.info(getErrorLogTag(AppOpenAd.this), "onAdLoaded success ");
                AppOpenAd.this.onLoadSuccess(LoadResult.success(adInstance));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError e) {
                AdLogger.error(getLogTag(AppOpenAd.this), "onAdLoaded error " + e.getMessage());
                // Failures also go through onLoadSuccess, wrapped as a failure result with code
                // -1, so the base class receives both outcomes on one path.
                AppOpenAd.this.onLoadSuccess(LoadResult.failure(-1, new AdError(e)));
            }
        });
    }

    public static String getErrorLogTag(AppOpenAd _this) {
        return _this.tag;
    }

    public static String getLogTag(AppOpenAd _this) {
        return _this.tag;
    }

    @Override
    public void onShow(Activity activity, Object adInstance) {
        showAd(activity, (RewardedAd) adInstance);
    }
}
