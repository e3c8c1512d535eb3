package app.di;

import app.core.DeviceInfoProvider;

import provision.ProvisionChecks;
import provision.ValueProvider;

public final class ApiFactory implements ValueProvider {
    public static DeviceInfoProvider create() {
        // Each call asks AppModule.provideDeviceInfoSerializer afresh; the result is checked
        // before the cast.
        return (DeviceInfoProvider) ProvisionChecks.checkProvided(AppModule.INSTANCE.provideDeviceInfoSerializer());
    }

    @Override
    public DeviceInfoProvider get() {
        return create();
    }
}
