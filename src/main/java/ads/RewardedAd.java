/*
 * Loads and shows a Google Mobile Ads AppOpenAd for one unit id, counting a loaded ad as usable
 * only for four hours. onLoadRequested reports success or failure to onLoadSuccess. isLoaded adds
 * the age check on top of the stored instance, and onShow casts and shows it with the shared
 * callback and paid-event listener.
 */
package ads;

import android.app.Activity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.util.LoadResult;

import app.util.HostAppInfo;

import common.AdLogger;

import java.util.Date;

public class RewardedAd extends BaseAd {

    public final String adUnitId;

    public RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static String getLogTag(RewardedAd ad) {
        return ad.tag;
    }

    public static String getErrorLogTag(RewardedAd ad) {
        return ad.tag;
    }

    public void showAd(Activity activity, AppOpenAd ad) {
        super.onShow(activity, ad);
        ad.setFullScreenContentCallback(super.listener);
        ad.setImmersiveMode(true);
        ad.setOnPaidEventListener(this);
        ad.show(activity);
    }

    /**
     * Treats target as epoch milliseconds. With hour 4 the limit is 4*60*60*1000 = 14400000 ms, so
     * an ad loaded 3 hours ago (10800000 ms) passes and one loaded 5 hours ago fails.
     */
    public final boolean isWithinHours(long hour, long target) {
        long now = new Date().getTime();
        return now - target < hour * 60 * 60 * 1000;
    }

    @Override
    public boolean isLoaded() {
        AppOpenAd instance = (AppOpenAd) getLoadedAd();
        if (instance == null) {
            return false;
        }
        return isWithinHours(4, getLoadTime());
    }

    @Override
    public void onLoadRequested() {

        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(HostAppInfo.applicationContext, adUnitId, request, new AppOpenAd.AppOpenAdLoadCallback() {
            public void b(Object ad) {
                onAdLoaded((AppOpenAd) ad);
            }

            public void onAdLoaded(AppOpenAd ad) {
                RewardedAd.this
                        .onLoadSuccess(LoadResult.success(ad));
                AdLogger.info(getLogTag(RewardedAd.this), "onAdLoaded.");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // The failure result carries code -1 and the raw LoadAdError.
                RewardedAd.this.onLoadSuccess(LoadResult.failure(-1, error, null));
                AdLogger.error(getErrorLogTag(RewardedAd.this), "onAdFailedToLoad: " + error.getMessage());
            }
        });
    }

    @Override
    public void onShow(Activity activity, Object adInstance) {
        showAd(activity, (AppOpenAd) adInstance);
    }
}
