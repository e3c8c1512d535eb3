/*
 * Builds a DataStore through AppModule.provideUserInfoStore from four injected providers. Every
 * get call resolves the providers again, casts each value and hands them to the static create,
 * which throws if the module returns null.
 */
package app.di;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Preconditions;
import common.ValueProvider;

import settings.MemorySettingsSerializer;

import androidx.datastore.core.DataStore;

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

    /**
     * Positions must match the module method: context, the CoroutineDispatcher held in parameter
     * scope, the CoroutineScope held in parameter dispatcher, then the MemorySettingsSerializer.
     */
    public static DataStore create(Context context, CoroutineDispatcher scope, CoroutineScope dispatcher, MemorySettingsSerializer dataStore) {
        return (DataStore) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserInfoStore(context, scope, dispatcher, dataStore));
    }

    @Override
    public DataStore get() {
        // The casts run before create, so a provider yielding the wrong type throws
        // ClassCastException here.
        return create((Context) contextProvider.get(), (CoroutineDispatcher) scopeProvider.get(), (CoroutineScope) dispatcherProvider.get(), (MemorySettingsSerializer) storageProvider.get());
    }
}
