package app.di;

import android.content.Context;

import app.core.ConfigSerializer;

import kotlinx.coroutines.l0_2;
import kotlinx.coroutines.p0_2;

import provision.ProvisionChecks;
import provision.ValueProvider;

import storage.UserInfoDataStore;

/**
 * Builds a new UserInfoDataStore on every get() call without caching it.
 */
public final class ServiceFactory implements ValueProvider {
    public final ValueProvider contextProvider;
    public final ValueProvider scopeProvider;
    public final ValueProvider dispatcherProvider;
    public final ValueProvider configProvider;

    public ServiceFactory(ValueProvider contextProvider, ValueProvider scopeProvider, ValueProvider dispatcherProvider, ValueProvider configProvider) {
        this.contextProvider = contextProvider;
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.configProvider = configProvider;
    }

    public static UserInfoDataStore create(Context context, l0_2 scope, p0_2 dispatcher, ConfigSerializer configSerializer) {
        // Delegates to AppModule.provideDeviceInfoStore. The result goes through
        // ProvisionChecks.checkProvided before the cast.
        return (UserInfoDataStore) ProvisionChecks.checkProvided(AppModule.INSTANCE.provideDeviceInfoStore(context, scope, dispatcher, configSerializer));
    }

    @Override
    public UserInfoDataStore get() {
        // Dependencies are pulled from their providers at call time. A provider returning the
        // wrong type throws ClassCastException.
        return create((Context) contextProvider.get(), (l0_2) scopeProvider.get(), (p0_2) dispatcherProvider.get(), (ConfigSerializer) configProvider.get());
    }
}
