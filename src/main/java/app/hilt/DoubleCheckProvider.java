/*
 * Turns a ComponentSupplier into a component manager that caches the supplied object, with
 * double-checked locking on a volatile field so concurrent first calls share one instance. If the
 * supplier returns null, it is called again on the next request.
 */
package app.hilt;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

public final class DoubleCheckProvider implements GeneratedComponentManager {
  public final ComponentSupplier provider;
  public volatile Object instance;
  public final Object lock = new Object();

  public DoubleCheckProvider(ComponentSupplier provider) {
    this.provider = provider;
  }

  @Override
  public Object generatedComponent() {
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = provider.get();
        }
      }
    }
    return instance;
  }
}
