package app.di;

import android.content.Context;

import kotlinx.coroutines.l0_2;
import kotlinx.coroutines.p0_2;

import provision.ProvisionChecks;
import provision.ValueProvider;

import settings.MemorySettingsSerializer;

import storage.UserInfoDataStore;

/**
 * Builds a new UserInfoDataStore on each get(). Unlike ServiceFactory, it takes a
 * MemorySettingsSerializer.
 */
public final class StorageServiceFactory implements ValueProvider {
    public final ValueProvider contextProvider;
    public final ValueProvider scopeProvider;
    public final ValueProvider dispatcherProvider;
    public final ValueProvider storageProvider;

    public StorageServiceFactory(ValueProvider contextProvider, ValueProvider scopeProvider, ValueProvider dispatcherProvider, ValueProvider storageProvider) {
        this.contextProvider = contextProvider;
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.storageProvider = storageProvider;
    }

    public static UserInfoDataStore create(Context context, l0_2 scope, p0_2 dispatcher, MemorySettingsSerializer dataStore) {
        // Delegates to AppModule.provideUserInfoStore. The result goes through
        // ProvisionChecks.checkProvided before the cast.
        return (UserInfoDataStore) ProvisionChecks.checkProvided(AppModule.INSTANCE.provideUserInfoStore(context, scope, dispatcher, dataStore));
    }

    @Override
    public UserInfoDataStore get() {
        // Dependencies are resolved at call time. A mismatched provider type throws
        // ClassCastException.
        return create((Context) contextProvider.get(), (l0_2) scopeProvider.get(), (p0_2) dispatcherProvider.get(), (MemorySettingsSerializer) storageProvider.get());
    }
}
