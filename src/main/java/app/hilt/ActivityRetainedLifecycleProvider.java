package app.hilt;

import factory.Factory;
import factory.FactoryPreconditions;
import support.RetainedLifecycle;

/**
 * Each get() returns a fresh CloseableRegistry. Nothing is cached here.
 */
public final class ActivityRetainedLifecycleProvider implements Factory {
  @Override
  public RetainedLifecycle get() {
    return provideActivityRetainedLifecycle();
  }

  public static RetainedLifecycle provideActivityRetainedLifecycle() {
    return (RetainedLifecycle) FactoryPreconditions.checkNotNullFromProvides(
        ActivityRetainedComponentManager.ActivityRetainedModule.provideLifecycle());
  }
}
