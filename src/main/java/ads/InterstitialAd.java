package ads;

import android.app.Activity;

import ads.core.AdError;
import ads.util.LoadResult;

import app.util.HostAppInfo;

public class InterstitialAd extends BaseAd {
    public final String adUnitId;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Listener and this are attached before showing on the activity, so callbacks raised while
     * showing reach them.
     */
    public void showAd(Activity activity, ye.a_2 ad) {
        ad.c(super.listener);
        ad.e(this);
        ad.d(true);
        ad.f(activity);
    }

    @Override
    public void onLoadRequested() {
        le.g_2 adRequest = ((le.g_2.a_2) new le.g_2.a_2()
                .f(10000))
                .l();
        // Loads with the application context, so the request does not hold an activity.
        ye.a_2.b(HostAppInfo.applicationContext, adUnitId, adRequest, new ye.b_2() {
            @Override
            public void b(Object interstitialAd) {
                onAdLoaded((ye.a_2) interstitialAd);
            }

            public void onAdLoaded(ye.a_2 interstitialAd) {
                onLoadSuccess(LoadResult.success(interstitialAd));
            }

            @Override
            public void a(le.n_2 e) {
                // A load failure also goes through onLoadSuccess, carried as LoadResult.failure
                // with code -1.
                onLoadSuccess(LoadResult.failure(-1, new AdError(e)));
            }
        });
    }

    @Override
    public void onShow(Activity activity, Object adInstance) {
        showAd(activity, (ye.a_2) adInstance);
    }
}
