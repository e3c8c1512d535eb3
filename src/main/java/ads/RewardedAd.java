package ads;

import android.app.Activity;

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

    /**
     * super.onShow runs before the listener and this are attached and the ad is shown.
     */
    public void showAd(Activity activity, ne.a_2 ad) {
        super.onShow(activity, ad);
        ad.c(super.listener);
        ad.d(true);
        ad.e(this);
        ad.f(activity);
    }

    /**
     * True when fewer than hour hours have passed since target, in epoch millis; hour 4 gives a
     * 14,400,000 ms window.
     */
    public final boolean isWithinHours(long hour, long target) {
        long now = new Date().getTime();
        return now - target < hour * 60 * 60 * 1000;
    }

    @Override
    public boolean isLoaded() {
        ne.a_2 instance = (ne.a_2) getLoadedAd();
        if (instance == null) {
            return false;
        }
        // An ad older than four hours since loading counts as not loaded.
        return isWithinHours(4, getLoadTime());
    }

    @Override
    public void onLoadRequested() {

        le.g_2 request = new le.g_2.a_2().l();
        ne.a_2.b(HostAppInfo.applicationContext, adUnitId, request, new ne.a_2.a_3() {
            @Override
            public void b(Object ad) {
                onAdLoaded((ne.a_2) ad);
            }

            public void onAdLoaded(ne.a_2 ad) {
                RewardedAd.this
                        .onLoadSuccess(LoadResult.success(ad));
                AdLogger.info(getLogTag(RewardedAd.this), "onAdLoaded.");
            }

            @Override
            public void a(le.n_2 error) {
                // Failure is reported through onLoadSuccess with code -1, carrying the raw error
                // rather than an AdError.
                RewardedAd.this.onLoadSuccess(LoadResult.failure(-1, error, null));
                AdLogger.error(getErrorLogTag(RewardedAd.this), "onAdFailedToLoad: " + error.c());
            }
        });
    }

    @Override
    public void onShow(Activity activity, Object adInstance) {
        showAd(activity, (ne.a_2) adInstance);
    }
}
