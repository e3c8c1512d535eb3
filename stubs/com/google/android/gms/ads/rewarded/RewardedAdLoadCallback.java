// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

/** Told how a load of this format ended. */
public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
