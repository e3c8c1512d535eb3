package memory;

import org.jalbetro.play.product.ma.ui.page.router.memory.MemoryInfoFragment;

// Receives the fragment whose members are to be injected.
public interface MemoryInfoFragmentInjectListener {
  void onInject(MemoryInfoFragment theFragment);
}
