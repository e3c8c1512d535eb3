/*
 * Holds two providers and offers static setters that write a Dispatcher into a
 * MemoryInfoFragment's viewModelFactory and a Lazy into its virtualMemoryInfoRepo.
 */
package memory;

import app.analytics.Dispatcher;
import dagger.Lazy;
import javax.inject.Provider;

import org.jalbetro.play.product.ma.ui.page.router.memory.MemoryInfoFragment;

public final class MemoryInfoFragmentInjector {

  public final Provider componentProvider;
  public final Provider factoryProvider;

  public MemoryInfoFragmentInjector(Provider componentProvider, Provider factoryProvider) {
    this.componentProvider = componentProvider;
    this.factoryProvider = factoryProvider;
  }

  public static void injectViewModelFactory(MemoryInfoFragment instance, Dispatcher viewModelFactory) { instance.viewModelFactory = viewModelFactory; }
  /**
   * The Lazy goes in unresolved, so the repo is produced only when the fragment asks it for its
   * value.
   */
  public static void injectVirtualMemoryInfoRepo(MemoryInfoFragment instance, Lazy virtualMemoryInfoRepo) { instance.virtualMemoryInfoRepo = virtualMemoryInfoRepo; }
}
