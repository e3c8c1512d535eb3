package app.ui.compose2;

import app.analytics.Dispatcher;

import org.jalbetro.play.product.ma.ui.page.router.virtualDeviceInfo.VirtualDeviceInfoFragment;

import provision.ValueProvider;

import repository.VirtualDeviceInfoRepository;

public final class FragmentInjectionModule {

    public final ValueProvider factoryProvider;
    public final ValueProvider analyticsProvider;

    public FragmentInjectionModule(ValueProvider factoryProvider, ValueProvider analyticsProvider) {
        this.factoryProvider = factoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Writes the given Dispatcher straight into the fragment's analyticsHelper field; the instance
     * must be non-null.
     */
    public static void injectFactory(VirtualDeviceInfoFragment instance, Dispatcher factory) {
        instance.analyticsHelper = factory;
    }

    /**
     * Writes the given repository into the fragment's virtualDeviceInfoRepo field.
     */
    public static void injectAnalytics(VirtualDeviceInfoFragment instance, VirtualDeviceInfoRepository analyticsRepo) {
        instance.virtualDeviceInfoRepo = analyticsRepo;
    }
}
