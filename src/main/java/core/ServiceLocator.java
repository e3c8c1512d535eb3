/*
 * Lazily creates one shared ComponentCache on first use and looks components up in it while
 * holding the class lock.
 */
package core;

public abstract class ServiceLocator {
    public static ComponentCache cache;

    public static synchronized Component resolve(ComponentKey key) {
        if (cache == null) cache = new ComponentCache(null);
        return (Component) cache.get(key);
    }

    public static synchronized Component resolveByName(String name) {
        return resolve(ComponentKey.of(name).build());
    }
}
