/*
 * Builds and caches the component for one activity. The constructor wraps the activity in an
 * ActivityRetainedComponentManager; the first generatedComponent call runs createComponent, which
 * checks the Application and then builds an activity component from the retained component.
 * Double-checked locking on the volatile component field makes concurrent first calls build it
 * only once. getViewModelHolder reads the holder from the same retained manager.
 */
package app.hilt;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.EntryPoints;

/**
 * An implementation of {@link GeneratedComponentManager} that manages a component scoped to an
 * activity. The component is built through the activity's retained component manager.
 */
public class ActivityComponentManager implements GeneratedComponentManager {
  public final Activity activity;
  public final GeneratedComponentManager componentManager;

  public interface ActivityComponentBuilderEntryPoint {
    ActivityComponentBuilder activityComponentBuilder();
  }

  public ActivityComponentManager(Activity activity) {
    this.activity = activity;
    // The cast needs a ComponentActivity; any other Activity makes this constructor throw
    // ClassCastException.
    componentManager = new ActivityRetainedComponentManager((ComponentActivity) activity);
  }

  @SuppressWarnings("unchecked")
  public Object createComponent() {
    // The Application itself has to be a component manager.
    if (!(activity.getApplication() instanceof GeneratedComponentManager)) {
      throw new IllegalStateException(
          "Hilt Activity must be attached to an @HiltAndroidApp Application. "
              + (Application.class.equals(activity.getApplication().getClass())
                  ? "Did you forget to specify your Application's class name in your manifest's "
                      + "<application />'s android:name attribute?"
                  : "Found: " + activity.getApplication().getClass()));
    }

    // EntryPoints.get asks the retained manager for its generatedComponent, so the retained
    // component is built here if it does not exist yet.
    return EntryPoints.get(componentManager, ActivityComponentBuilderEntryPoint.class)
        .activityComponentBuilder()
        .activity(activity)
        .build();
  }

  @Override
  public Object generatedComponent() {
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  public final ViewModelHolder getViewModelHolder() {
    return ((ActivityRetainedComponentManager) componentManager).getComponentHolder();
  }

  public volatile Object component;
  public final Object lock = new Object();
}
