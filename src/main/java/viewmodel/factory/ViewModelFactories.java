/*
 * Wraps a ViewModelProvider.Factory for an activity or fragment, so that view models are created
 * through Hilt. FactoryWrapper keeps a bindings map and a ViewModelComponentBuilder and builds a
 * HiltViewModelFactory around any factory it is given. The static helpers take a separate path and
 * hand the owner and factory to Hilt's DefaultViewModelFactories. Both entry point interfaces
 * expose the same wrapper getter.
 */
package viewmodel.factory;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Preconditions;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import dagger.hilt.EntryPoints;

import androidx.fragment.app.Fragment;

import androidx.activity.ComponentActivity;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.Map;

public abstract class ViewModelFactories {
    public interface FactoryEntryPoint {
        FactoryWrapper getWrapperFactory();
    }

    public interface FactoryBuilderEntryPoint {
        FactoryWrapper getWrapperFactory();
    }

    public static final class FactoryWrapper {
        /**
         * Passed unchanged into every HiltViewModelFactory this wrapper builds, so all wrapped
         * factories share one map and one builder.
         */
        public final Map bindings;
        public final ViewModelComponentBuilder delegate;

        public FactoryWrapper(Map bindings, ViewModelComponentBuilder delegate) {
            this.bindings = bindings;
            this.delegate = delegate;
        }

        /**
         * The activity is not used; the result depends only on originalFactory and the stored
         * fields.
         */
        public ViewModelProvider.Factory wrapForViewModel(ComponentActivity pageItemInfo, ViewModelProvider.Factory originalFactory) {
            return wrapFactory(originalFactory);
        }

        /**
         * The fragment is ignored as well, so this returns the same result as wrapForViewModel for
         * the same factory.
         */
        public ViewModelProvider.Factory wrapForOwner(Fragment pageAdapterInternal, ViewModelProvider.Factory originalFactory) {
            return wrapFactory(originalFactory);
        }

        public final ViewModelProvider.Factory wrapFactory(ViewModelProvider.Factory originalFactory) {
            // The original factory goes through Preconditions.checkNotNull before it is wrapped, so
            // the wrapper is never built around it unchecked.
            return new HiltViewModelFactory(bindings, (ViewModelProvider.Factory) Preconditions.checkNotNull(originalFactory), delegate);
        }
    }

    public static ViewModelProvider.Factory wrapViewModelFactory(ComponentActivity pageItemInfo, ViewModelProvider.Factory originalFactory) {
        // Hilt's factory looks the component's entry point up again on every call; nothing here
        // caches it.
        return DefaultViewModelFactories.getActivityFactory(pageItemInfo, originalFactory);
    }

    /**
     * Fragment counterpart of wrapViewModelFactory: it builds no wrapper itself and hands the
     * owner and factory to Hilt's DefaultViewModelFactories.
     */
    public static ViewModelProvider.Factory wrapOwnerFactory(Fragment owner, ViewModelProvider.Factory originalFactory) {
        return DefaultViewModelFactories.getFragmentFactory(owner, originalFactory);
    }

}
