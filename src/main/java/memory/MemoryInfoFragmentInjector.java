package memory;

import app.analytics.Dispatcher;
import app.virtual.VirtualRepository;

import org.jalbetro.play.product.ma.ui.page.router.memory.MemoryInfoFragment;

public final class MemoryInfoFragmentInjector {

  public final ck.d_2 componentProvider;
  public final ck.d_2 factoryProvider;

  public MemoryInfoFragmentInjector(ck.d_2 componentProvider, ck.d_2 factoryProvider) {
    this.componentProvider = componentProvider;
    this.factoryProvider = factoryProvider;
  }

  public static void injectViewModelFactory(MemoryInfoFragment instance, Dispatcher viewModelFactory) { instance.viewModelFactory = viewModelFactory; }
  public static void injectVirtualMemoryInfoRepo(MemoryInfoFragment instance, VirtualRepository virtualMemoryInfoRepo) { instance.virtualMemoryInfoRepo = virtualMemoryInfoRepo; }
}
