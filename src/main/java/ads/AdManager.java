/*
 * Lazily created singleton over ads.core.AdManager that names five ad units by fixed ids, preloads
 * them all once consent allows, and picks which unit a caller should show first.
 */
package ads;

import ads.core.BaseAd;
import app.support.LazyValue;
import common.AppContext;

public class AdManager {
    public final ads.core.AdManager adHelper;

    private static LazyValue<AdManager> PROVIDER = new LazyValue<AdManager>() {

        @Override
        public AdManager compute() {
            return new AdManager();
        }
    };

    public static AdManager getInstance() {
        return PROVIDER.get();
    }

    public AdManager() {
        adHelper = ads.core.AdManager.getInstance();
    }

    public void preloadAll() {
        ConsentManager manager = ConsentManager.getInstance(AppContext.get());
        // Without consent this call requests no loads at all.
        if (!manager.canRequestAds()) {
            return;
        }
        getBannerUnit().requestLoad();
        getAppOpenUnit().requestLoad();
        getNativeUnit().requestLoad();
        getInterstitialUnit().requestLoad();
        getRewardedUnit().requestLoad();
    }

    /**
     * Prefers the rewarded unit when it reports loaded; otherwise returns the interstitial unit
     * without checking whether that one is loaded.
     */
    public BaseAd getPrimaryAd() {
        BaseAd ad = getRewardedUnit();
        if (ad.isLoaded()) {
            return ad;
        }
        return getInterstitialUnit();
    }

    /**
     * Checks banner, then native, and returns the first loaded one; otherwise it falls through to
     * the app-open unit, which is returned loaded or not.
     */
    public BaseAd getSecondaryAd() {
        BaseAd ad;
        ad = getBannerUnit();
        if (ad.isLoaded()) {
            return ad;
        }

        ad = getNativeUnit();
        if (ad.isLoaded()) {
            return ad;
        }

        ad = getAppOpenUnit();
        if (ad.isLoaded()) {
            return ad;
        }
        return ad;
    }

    /**
     * Each unit getter asks adHelper for its unit by a fixed id on every call; this class keeps no
     * reference to the units itself.
     */
    public BaseAd getInterstitialUnit() {
        String ID = ("ca-app-pub-0000000000000000/0000000001");
        return adHelper.getBanner(ID);
    }

    public BaseAd getRewardedUnit() {
        String ID = ("ca-app-pub-0000000000000000/0000000002");
        return adHelper.getOrCreateAd(1, ID);
    }

    public BaseAd getNativeUnit() {
        String ID = ("ca-app-pub-0000000000000000/0000000003");
        return adHelper.getRewardedAd(ID);
    }

    public BaseAd getBannerUnit() {
        String ID = ("ca-app-pub-0000000000000000/0000000004");
        return adHelper.getRewardedAd(ID);
    }

    public BaseAd getAppOpenUnit() {
        String ID = ("ca-app-pub-0000000000000000/0000000005");
        return adHelper.getOrCreateAd(3, ID);
    }

}
