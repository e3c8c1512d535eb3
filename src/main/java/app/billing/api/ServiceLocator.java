package app.billing.api;

import app.remote.CategoryService;
import app.remote.LatestConfigService;
import app.remote.PackageService;

/**
 * Holds the protobuf clients of the backend, handed over once at start (AppInitializer).
 */
public final class ServiceLocator {
    public static volatile PackageService packageService;
    public static volatile CategoryService categoryService;
    public static volatile LatestConfigService latestConfigService;

    private ServiceLocator() {
    }

    /** The backend base URL set at start (AppStartWorker). */
    public static volatile String baseUrl;

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static void init(PackageService packages, CategoryService categories, LatestConfigService latestConfig) {
        packageService = packages;
        categoryService = categories;
        latestConfigService = latestConfig;
    }

    public static PackageService packageService() {
        return packageService;
    }

    public static PackageService getPackageService() {
        return packageService;
    }

    public static CategoryService getCategoryService() {
        return categoryService;
    }
}
