/*
 * Declares an entry point that adds nothing to MappedViewModelFactory.FactoriesEntryPoint.
 */
package viewmodel.factory;

public interface ViewModelEntryPoint extends MappedViewModelFactory.FactoriesEntryPoint {
}
