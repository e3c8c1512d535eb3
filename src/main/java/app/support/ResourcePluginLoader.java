/*
 * Builds and caches standalone Resources for an APK located by a path string. A singleton, created
 * lazily and bound to the application context obtained reflectively from ActivityThread, holds an
 * LruCache of up to ten PluginEntry objects keyed by that path. loadPlugin creates an
 * AssetManager, adds the APK and any split_*.apk files beside it, and wraps it with the host's
 * display metrics and configuration. removePlugin drops an entry and clears its Resources. The
 * static helpers call initialize first, and all cache access is synchronized on the instance.
 */
package app.support;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.util.LruCache;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class ResourcePluginLoader {
    /**
     * The field is volatile so the double-checked read in initialize sees a fully constructed
     * instance.
     */
    public volatile static ResourcePluginLoader instance;
    public final LruCache resourcesCache;
    public final Context context;
    public final PackageManager packageManager;

    public ResourcePluginLoader(Context context) {
        // Least-recently used entries are evicted beyond ten; eviction does not call
        // clearResources as removePlugin does.
        this.resourcesCache = new LruCache<>(10);
        this.context = context;
        this.packageManager = context.getPackageManager();
    }

    public static void initialize() {
        // 双重校验锁
        if (instance == null) {
            synchronized (ResourcePluginLoader.class) {
                if (instance == null) {
                    // Gets the process Application by calling
                    // ActivityThread.currentActivityThread() and then getApplication()
                    // reflectively. If this fails, instance stays null and the next call tries
                    // again.
                    ReflectionUtils.MethodInvoker activityThreadInvoker = new ReflectionUtils.MethodInvoker(
                            "android.app.ActivityThread", true, "currentActivityThread", new Class[0]);
                    ReflectionUtils.MethodInvoker appInvoker = new ReflectionUtils.MethodInvoker(
                            "android.app.ActivityThread", false, "getApplication", new Class[0]);
                    try {
                        // The inner call passes a null receiver because currentActivityThread is
                        // static.
                        Application application = (Application) appInvoker.invokeOrThrow(activityThreadInvoker.invokeOrThrow(null));
                        instance = new ResourcePluginLoader(application.getApplicationContext());
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                }
            }
        }
    }

    public static String getPackageName() {
        initialize();
        return instance.context.getPackageName();
    }

    /**
     * Loads the entry on first request and returns its AssetManager, or null when the entry cannot
     * be built.
     */
    public static AssetManager getAssets(String packageName) {
        initialize();
        ResourcePluginLoader.PluginEntry entry = instance.getPlugin(packageName);
        Resources resources = entry != null ? entry.resources : null;
        if (resources != null) {
            return resources.getAssets();
        }
        return null;
    }

    public static void releasePlugin(String packageName) {
        initialize();
        instance.removePlugin(packageName);
    }

    public final ResourcePluginLoader.PluginEntry getPlugin(String packageName) {
        return loadPlugin(packageName);
    }

    /**
     * Both lookup and construction happen under the lock, so concurrent callers with the same path
     * build only one entry.
     */
    public final ResourcePluginLoader.PluginEntry loadPlugin(String packageName) {
        synchronized (this) {
            ResourcePluginLoader.PluginEntry entry = (ResourcePluginLoader.PluginEntry) this.resourcesCache.get(packageName);
            if (entry == null) {
                // AssetManager's no-arg constructor and addAssetPath are reached reflectively. If
                // either is missing, the resulting NullPointerException is caught and null is
                // returned.
                Constructor<AssetManager> asmConstructor = ReflectionUtils.getDeclaredConstructorOrNull(AssetManager.class, new Class[0]);
                Method addAssertPathMethod = ReflectionUtils.getDeclaredMethodOrNull(AssetManager.class, false, "addAssetPath", new Class[]{String.class});
                try {
                    AssetManager asm = (AssetManager) asmConstructor.newInstance();
                    addAssertPathMethod.invoke(asm, packageName);
                    // Scans the parent directory of the path: for "/data/app/x/base.apk" it lists
                    // "/data/app/x" and adds files such as "split_config.apk". A path with no "/"
                    // throws here and returns null.
                    File[] apkFiles = new File(packageName.substring(0, packageName.lastIndexOf("/"))).
                            listFiles((file, name) -> name.endsWith(".apk") && name.contains("split_"));
                    if (!CollectionUtils.isNullOrEmpty(apkFiles)) {
                        for (File apkFile : apkFiles) {
                            addAssertPathMethod.invoke(asm, apkFile.getAbsolutePath());
                        }
                    }
                    Resources systemResource = this.context.getResources();
                    // The Resources are built from the host's display metrics and configuration,
                    // so lookups resolve for the device's current settings.
                    Resources resource = new Resources(asm, systemResource.getDisplayMetrics(),
                            systemResource.getConfiguration());
                    entry = new ResourcePluginLoader.PluginEntry(packageName, resource);
                    this.resourcesCache.put(packageName, entry);
                } catch (Exception err) {
                    // A failure is not cached, so the next request retries the build.
                    return null;
                }
            }
            return entry;
        }
    }

    public final void removePlugin(String packageName) {
        synchronized (this) {
            // Removing the entry and nulling its Resources means any code still holding the entry
            // sees null afterward.
            ResourcePluginLoader.PluginEntry entry = (ResourcePluginLoader.PluginEntry) this.resourcesCache.remove(packageName);
            if (entry != null) {
                entry.clearResources();
            }
        }
    }

    /**
     * Pairs the path string with the Resources built for it; resources becomes null once the entry
     * is released.
     */
    public static final class PluginEntry {
        public final String path;
        public Resources resources;

        public PluginEntry(String path, Resources resources) {
            this.path = path;
            this.resources = resources;
        }

        public void clearResources() {
            this.resources = null;
        }
    }
}
