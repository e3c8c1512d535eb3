/*
 * Supplies the DeviceInfoProvider built by AppModule.provideDeviceInfoSerializer; a null result
 * throws, and get repeats create with no caching here.
 */
package app.di;

import app.core.DeviceInfoProvider;

import dagger.internal.Preconditions;
import common.ValueProvider;

public final class ApiFactory implements ValueProvider {
    public static DeviceInfoProvider create() {
        return (DeviceInfoProvider) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDeviceInfoSerializer());
    }

    @Override
    public DeviceInfoProvider get() {
        return create();
    }
}
