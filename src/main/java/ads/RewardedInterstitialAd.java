package ads;

import android.app.Activity;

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

    /**
     * super.onShow runs first; this is passed to the show call along with the activity.
     */
    public void showAd(Activity activity, jf.a_2 ad) {
        super.onShow(activity, ad);
        ad.d(true);
        ad.c(super.listener);
        ad.e(this);
        ad.f(activity, this);
    }

    @Override
    public void onLoadRequested() {
        le.g_2 request = new le.g_2.a_2().l();
        // Uses the application context for the load request.
        jf.a_2.b(HostAppInfo.applicationContext, adUnitId, request, new jf.b_2() {
            @Override
            public void b(Object ad) {
                onAdLoaded((jf.a_2) ad);
            }

            public void onAdLoaded(jf.a_2 ad) {
                AdLogger.debug(getLogTag(), "onAdLoaded: " + ad);
                RewardedInterstitialAd.this.onLoadSuccess(LoadResult.success(ad));
            }

            @Override
            public void a(le.n_2 error) {
                AdLogger.info(getLogTag(), error.c());
                // A load failure is logged, then reported through onLoadSuccess as a failure with
                // code -1.
                RewardedInterstitialAd.this.onLoadSuccess(LoadResult.failure(-1, new AdError(error)));
            }
        });
    }

    @Override
    public void onShow(Activity activity, Object adInstance) {
        showAd(activity, (jf.a_2) adInstance);
    }
}
