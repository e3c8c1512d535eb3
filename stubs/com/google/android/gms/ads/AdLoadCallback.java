// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here).
package com.google.android.gms.ads;

/** Told, on the main thread, how a load of a full-screen format ended. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
