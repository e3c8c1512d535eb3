package viewmodel.factory;

import components.DelegateFactory;

import providers.InstanceProvider;

import java.util.Map;

public final class ViewModelFactoryProvider implements InstanceProvider {
    public final InstanceProvider mapProvider;
    public final InstanceProvider factoryProvider;

    public ViewModelFactoryProvider(InstanceProvider mapProvider, InstanceProvider factoryProvider) {
        this.mapProvider = mapProvider;
        this.factoryProvider = factoryProvider;
    }

    public static ViewModelFactories.FactoryWrapper create(Map map, DelegateFactory factory) {
        return new ViewModelFactories.FactoryWrapper(map, factory);
    }

    /**
     * Each get pulls both providers again and builds a new FactoryWrapper, so this provider never
     * hands out a shared wrapper.
     */
    @Override
    public ViewModelFactories.FactoryWrapper get() {
        return create((Map) mapProvider.get(), (DelegateFactory) factoryProvider.get());
    }
}
