// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here).
// Only the member the app calls. There is no ad network behind it: initialisation completes at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public final class MobileAds {
    private static volatile boolean initialized;

    private MobileAds() {
    }

    /** Starts the SDK; with no mediation adapters to start, the listener is called at once. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        initialized = true;
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus() {
                @Override
                public Map<String, Object> getAdapterStatusMap() {
                    // No mediation adapters are present.
                    return Collections.emptyMap();
                }
            });
        }
    }

    static boolean isInitialized() {
        return initialized;
    }
}
