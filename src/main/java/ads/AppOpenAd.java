package ads;

import android.app.Activity;

import ads.core.AdError;
import ads.util.LoadResult;

import app.util.HostAppInfo;

import common.AdLogger;

public class AppOpenAd extends BaseAd {
    public String adUnitId;

    public AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * super.onShow runs before the listener and this are attached and the ad is shown.
     */
    public void showAd(Activity activity, hf.c_2 ad) {
        super.onShow(activity, ad);
        ad.c(super.listener);
        ad.e(this);
        ad.d(true);
        ad.f(activity, this);
    }

    @Override
    public void onLoadRequested() {
        // Logs the unit id each time a load is requested.
        AdLogger.info(this.tag, "onRequestReward LoadAd: " + adUnitId);
        le.g_2 request = ((le.g_2.a_2) new le.g_2.a_2()
                .f(10000))
                .l();
        // Loads with the application context rather than an activity.
        hf.c_2.b(HostAppInfo.applicationContext, adUnitId, request, new hf.d_2() {
            @Override
            public void b(Object adInstance) {
                onAdLoaded((hf.c_2) adInstance);
            }

            public void onAdLoaded(hf.c_2 adInstance) {
                AdLogger.info(getErrorLogTag(AppOpenAd.this), "onAdLoaded success ");
                AppOpenAd.this.onLoadSuccess(LoadResult.success(adInstance));
            }

            @Override
            public void a(le.n_2 e) {
                AdLogger.error(getLogTag(AppOpenAd.this), "onAdLoaded error " + e.c());
                // Failure goes through onLoadSuccess as LoadResult.failure with code -1 wrapping
                // an AdError.
                AppOpenAd.this.onLoadSuccess(LoadResult.failure(-1, new AdError(e)));
            }
        });
    }

    /**
     * getErrorLogTag and getLogTag both return tag, so success and error logs share one tag.
     */
    public static String getErrorLogTag(AppOpenAd _this) {
        return _this.tag;
    }

    public static String getLogTag(AppOpenAd _this) {
        return _this.tag;
    }

    @Override
    public void onShow(Activity activity, Object adInstance) {
        showAd(activity, (hf.c_2) adInstance);
    }
}
