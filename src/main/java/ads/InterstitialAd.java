/*
 * Loads and shows an interstitial for one unit id. onLoadRequested loads with a 10 second HTTP
 * timeout and passes the outcome to onLoadSuccess. onShow casts the stored instance and shows it
 * with the shared full-screen callback and paid-event listener.
 */
package ads;

import android.app.Activity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.core.AdError;
import ads.util.LoadResult;

import app.util.HostAppInfo;

public class InterstitialAd extends BaseAd {
    public final String adUnitId;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Callbacks are attached before show, so the first full-screen event and any paid event reach
     * BaseAd.
     */
    public void showAd(Activity activity, com.google.android.gms.ads.interstitial.InterstitialAd ad) {
        ad.setFullScreenContentCallback(super.listener);
        ad.setOnPaidEventListener(this);
        ad.setImmersiveMode(true);
        ad.show(activity);
    }

    @Override
    public void onLoadRequested() {
        AdRequest adRequest = ((AdRequest.Builder) new AdRequest.Builder()
                .setHttpTimeoutMillis(10000))
                .build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(HostAppInfo.applicationContext, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            public void b(Object interstitialAd) {
                onAdLoaded((com.google.android.gms.ads.interstitial.InterstitialAd) interstitialAd);
            }

            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                onLoadSuccess(LoadResult.success(interstitialAd));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError e) {
                // A load failure is reported as a failure result with code -1 through the same
                // onLoadSuccess entry point used for success.
                onLoadSuccess(LoadResult.failure(-1, new AdError(e)));
            }
        });
    }

    @Override
    public void onShow(Activity activity, Object adInstance) {
        showAd(activity, (com.google.android.gms.ads.interstitial.InterstitialAd) adInstance);
    }
}
