/*
 * Builds the ad for a type and id; AdManager calls it only when its cache has no entry for them.
 */
package ads.core;

public interface AdFactory {
    BaseAd create(int type, String id);
}
