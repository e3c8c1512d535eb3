/*
 * Supplies a FactoryWrapper on demand. It reads the bindings map and the component builder from
 * two providers and passes them to create.
 */
package viewmodel.factory;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import dagger.internal.Provider;

import java.util.Map;

public final class ViewModelFactoryProvider implements Provider {
    public final Provider mapProvider;
    public final Provider factoryProvider;

    public ViewModelFactoryProvider(Provider mapProvider, Provider factoryProvider) {
        this.mapProvider = mapProvider;
        this.factoryProvider = factoryProvider;
    }

    /**
     * Builds the wrapper directly from the given values, without using either provider.
     */
    public static ViewModelFactories.FactoryWrapper create(Map map, ViewModelComponentBuilder factory) {
        return new ViewModelFactories.FactoryWrapper(map, factory);
    }

    @Override
    public ViewModelFactories.FactoryWrapper get() {
        // Both providers are queried on each call and a new wrapper is built each time. The casts
        // throw ClassCastException if a provider yields another type.
        return create((Map) mapProvider.get(), (ViewModelComponentBuilder) factoryProvider.get());
    }
}
