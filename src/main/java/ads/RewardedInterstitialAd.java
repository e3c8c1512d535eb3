/*
 * Loads and shows a rewarded interstitial for one unit id. onLoadRequested sends a plain request
 * and hands the result to onLoadSuccess. onShow casts the stored instance, then shows it with the
 * shared full-screen callback, the paid-event listener and this as the reward listener, so
 * onUserEarnedReward fires.
 */
package ads;

import android.app.Activity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import ads.core.AdError;
import ads.util.LoadResult;

import app.util.HostAppInfo;

import common.AdLogger;

public class RewardedInterstitialAd extends BaseAd {

    public static final String LOG_TAG = AppOpenAd.class.getSimpleName();
    public String adUnitId;

    public RewardedInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    public void showAd(Activity activity, com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd ad) {
        super.onShow(activity, ad);
        ad.setImmersiveMode(true);
        ad.setFullScreenContentCallback(super.listener);
        ad.setOnPaidEventListener(this);
        ad.show(activity, this);
    }

    @Override
    public void onLoadRequested() {
        AdRequest request = new AdRequest.Builder().build();
        com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd.load(HostAppInfo.applicationContext, adUnitId, request, new RewardedInterstitialAdLoadCallback() {
            public void b(Object ad) {
                onAdLoaded((com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd) ad);
            }

            public void onAdLoaded(com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd ad) {
                // Logs the ad object's string form at debug level before reporting success.
                AdLogger.debug(getLogTag(), "onAdLoaded: " + ad);
                RewardedInterstitialAd.this.onLoadSuccess(LoadResult.success(ad));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                AdLogger.info(getLogTag(), error.getMessage());
                // Failures carry code -1 and the wrapped error, through the same onLoadSuccess
                // used for success.
                RewardedInterstitialAd.this.onLoadSuccess(LoadResult.failure(-1, new AdError(error)));
            }
        });
    }

    @Override
    public void onShow(Activity activity, Object adInstance) {
        showAd(activity, (com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd) adInstance);
    }
}
