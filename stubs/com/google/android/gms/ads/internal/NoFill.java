// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here).
// Not an SDK class: the one place where the stand-in answers a load. No ad network is reachable,
// so every load ends, on the main thread, in the SDK's no-fill error.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public final class NoFill {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoFill() {
    }

    /** The error a load gets when no ad is available for the request. */
    public static LoadAdError error() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", AdRequest.ERROR_DOMAIN);
    }

    /** Checks the arguments the way the SDK does, then answers the load with no fill. */
    public static void answer(Context context, String adUnitId, AdRequest request, final AdLoadCallback<?> callback) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        if (adUnitId == null) {
            throw new IllegalArgumentException("AdUnitId cannot be null.");
        }
        if (request == null) {
            throw new IllegalArgumentException("AdRequest cannot be null.");
        }
        if (callback == null) {
            throw new IllegalArgumentException("LoadCallback cannot be null.");
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(error());
            }
        });
    }

    /** The banner's form: runs the view's no-fill step on the main thread. */
    public static void answer(Runnable onNoFill) {
        MAIN.post(onNoFill);
    }
}
