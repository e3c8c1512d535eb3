package viewmodel.factory;

import androidx.lifecycle.i1_2;

import checks.NullChecks;

import components.DelegateFactory;

import entrypoints.EntryPointAccessor;

import owners.ViewModelOwner;

import pages.PageItemInfo;

import java.util.Map;

public abstract class ViewModelFactories {
    public interface FactoryEntryPoint {
        FactoryWrapper getWrapperFactory();
    }

    public interface FactoryBuilderEntryPoint {
        FactoryWrapper getWrapperFactory();
    }

    public static final class FactoryWrapper {
        public final Map bindings;
        public final DelegateFactory delegate;

        public FactoryWrapper(Map bindings, DelegateFactory delegate) {
            this.bindings = bindings;
            this.delegate = delegate;
        }

        /**
         * Both wrap methods ignore their first argument. The result depends only on the bindings,
         * the delegate and the factory passed in.
         */
        public i1_2.c_2 wrapForViewModel(PageItemInfo pageItemInfo, i1_2.c_2 originalFactory) {
            return wrapFactory(originalFactory);
        }

        public i1_2.c_2 wrapForOwner(ViewModelOwner pageAdapterInternal, i1_2.c_2 originalFactory) {
            return wrapFactory(originalFactory);
        }

        public final i1_2.c_2 wrapFactory(i1_2.c_2 originalFactory) {
            // The original factory goes through NullChecks.checkNotNull before it is wrapped, so
            // the wrapper is never built around it unchecked.
            return new MappedViewModelFactory(bindings, (i1_2.c_2) NullChecks.checkNotNull(originalFactory), delegate);
        }
    }

    public static i1_2.c_2 wrapViewModelFactory(PageItemInfo pageItemInfo, i1_2.c_2 originalFactory) {
        // The entry point is looked up again from the page item on every call; nothing here caches
        // it.
        FactoryEntryPoint entryPoint = (FactoryEntryPoint) EntryPointAccessor.get(pageItemInfo, FactoryEntryPoint.class);
        return entryPoint.getWrapperFactory().wrapForViewModel(pageItemInfo, originalFactory);
    }

    /**
     * Mirrors wrapViewModelFactory, but it resolves a separate entry point type from the owner.
     */
    public static i1_2.c_2 wrapOwnerFactory(ViewModelOwner owner, i1_2.c_2 originalFactory) {
        FactoryBuilderEntryPoint entryPoint = (FactoryBuilderEntryPoint) EntryPointAccessor.get(owner, FactoryBuilderEntryPoint.class);
        return entryPoint.getWrapperFactory().wrapForOwner(owner, originalFactory);
    }

}
