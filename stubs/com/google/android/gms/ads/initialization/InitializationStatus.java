// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here).
package com.google.android.gms.ads.initialization;

import java.util.Map;

/** The state of the mediation adapters after initialisation (the stand-in has none). */
public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
