/*
 * Shared ad registry that hands out one cached ad per type and id. getInstance returns the single
 * AdManager built on first use through LazyValue. Ads live in a SparseArray keyed by type, each
 * entry a LinkedHashMap from id to ad, and the current adFactory builds an ad only on a cache
 * miss. getBanner uses type 2 and getRewardedAd type 4.
 */
package ads.core;

import android.os.Bundle;
import android.util.SparseArray;

import app.support.LazyValue;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdManager {
    private static final  LazyValue FACTORY = new LazyValue() {
        @Override
        public AdManager compute() {
            return new AdManager();
        }
    };
    /**
     * The default factory returns a BannerAd for every type, so without setAdFactory rewarded ads
     * are BannerAds too.
     */
    public AdFactory adFactory = new DefaultAdFactory();
    public final SparseArray adCache = new SparseArray();
    public AdEventListener listener = new AdEventListener() {
        @Override
        public void onEvent(String s, Bundle bundle) {

        }
    };

    public AdManager() {
    }


    public static AdManager getInstance() {
        return (AdManager) FACTORY.get();
    }

    public BaseAd getOrCreateAd(int type, String id) {
        Map map = (Map) adCache.get(type);
        if (map == null) {
            map = new LinkedHashMap<>();
            adCache.put(type, map);
        }
        // A repeated id returns the same instance, so listeners and load state carry over between
        // callers.
        BaseAd ad = (BaseAd) map.get(id);
        if (ad == null) {
             ad =adFactory.create(type, id);
            map.put(id, ad);
        }
        return ad;
    }

    public AdEventListener getListener() {
        return listener;
    }

    public BaseAd getBanner(String id) {
        return getOrCreateAd(2, id);
    }
    public BaseAd getRewardedAd(String id) {
        return getOrCreateAd(4, id);
    }

    /**
     * Affects only ads created after the call; ads already cached keep whatever the previous
     * factory built.
     */
    public void setAdFactory(AdFactory  adFactory) {
        this.adFactory = adFactory;
    }

}
