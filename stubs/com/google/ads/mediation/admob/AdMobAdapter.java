// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here).
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

/** The AdMob network's adapter; the app names it only as the key of its extras bundle. */
public final class AdMobAdapter implements MediationExtrasReceiver {
}
