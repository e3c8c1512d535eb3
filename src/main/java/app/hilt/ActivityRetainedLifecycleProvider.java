/*
 * Supplies an ActivityRetainedLifecycle by calling ActivityRetainedModule.provideLifecycle, so
 * each get returns a new CloseableRegistry, and rejects a null result through
 * checkNotNullFromProvides.
 */
package app.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.hilt.android.ActivityRetainedLifecycle;

public final class ActivityRetainedLifecycleProvider implements Factory {
  @Override
  public ActivityRetainedLifecycle get() {
    return provideActivityRetainedLifecycle();
  }

  public static ActivityRetainedLifecycle provideActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) Preconditions.checkNotNullFromProvides(
        ActivityRetainedComponentManager.ActivityRetainedModule.provideLifecycle());
  }
}
