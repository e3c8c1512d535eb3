/*
 * Stores two providers and offers static setters that write injected values into a
 * VirtualDeviceInfoFragment; the stored providers are not read anywhere in this class.
 */
package app.ui.compose2;

import app.analytics.Dispatcher;

import org.jalbetro.play.product.ma.ui.page.router.virtualDeviceInfo.VirtualDeviceInfoFragment;

import javax.inject.Provider;

import dagger.Lazy;

public final class FragmentInjectionModule {

    public final Provider factoryProvider;
    public final Provider analyticsProvider;

    public FragmentInjectionModule(Provider factoryProvider, Provider analyticsProvider) {
        this.factoryProvider = factoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static void injectFactory(VirtualDeviceInfoFragment instance, Dispatcher factory) {
        // Writes the Dispatcher into the fragment's analyticsHelper field.
        instance.analyticsHelper = factory;
    }

    public static void injectAnalytics(VirtualDeviceInfoFragment instance, Lazy analyticsRepo) {
        // Stores the Lazy in virtualDeviceInfoRepo, so the value is only created when get is first
        // called on it.
        instance.virtualDeviceInfoRepo = analyticsRepo;
    }
}
