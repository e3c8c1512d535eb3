/*
 * Builds a DataStore through AppModule.provideDeviceInfoStore from four injected providers. Each
 * get call resolves all four providers again, casts their values and passes them to the static
 * create, which rejects a null result from the module.
 */
package app.di;

import android.content.Context;

import app.core.ConfigSerializer;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Preconditions;
import common.ValueProvider;

import androidx.datastore.core.DataStore;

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

    /**
     * Arguments go to the module in this order: context, the CoroutineDispatcher (parameter
     * scope), the CoroutineScope (parameter dispatcher), then the serializer, so the positions
     * must stay matched to the module method.
     */
    public static DataStore create(Context context, CoroutineDispatcher scope, CoroutineScope dispatcher, ConfigSerializer configSerializer) {
        return (DataStore) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDeviceInfoStore(context, scope, dispatcher, configSerializer));
    }

    @Override
    public DataStore get() {
        // A provider that yields another type fails here with ClassCastException before create
        // runs.
        return create((Context) contextProvider.get(), (CoroutineDispatcher) scopeProvider.get(), (CoroutineScope) dispatcherProvider.get(), (ConfigSerializer) configProvider.get());
    }
}
