// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here).
package com.google.android.gms.ads.mediation;

/** Marks an adapter class that takes an extras bundle from AdRequest.Builder.addNetworkExtrasBundle. */
public interface MediationExtrasReceiver {
}
