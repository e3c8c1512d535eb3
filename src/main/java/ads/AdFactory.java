/*
 * Maps a numeric type to an ad class for the given unit id: 1 AppOpenAd, 2 InterstitialAd, 3
 * RewardedAd, 4 RewardedInterstitialAd; any other type returns null.
 */
package ads;

public class AdFactory implements ads.core.AdFactory {
    @Override
    public ads.core.BaseAd create(int type, String adUnit) {

        if (type == 1) {
            return new AppOpenAd(adUnit);
        }
        if (type == 3) {
            return new RewardedAd(adUnit);
        }
        if (type == 2) {
            return new InterstitialAd(adUnit);
        }
        if (type == 4) {
            return new RewardedInterstitialAd(adUnit);
        }
        return null;
    }
}
