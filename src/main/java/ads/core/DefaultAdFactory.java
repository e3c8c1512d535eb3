/*
 * Ignores type and id and builds a new BannerAd on each call; AdManager caches the result per type
 * and id.
 */
package ads.core;

public class DefaultAdFactory implements AdFactory {
    @Override
    public BaseAd create(int type,  String id) {
        return new BannerAd();
    }
}
