/*
 * Keeps an activity-retained component inside a ViewModel so that it outlives a single activity
 * instance. Both generatedComponent and getComponentHolder go through a ViewModelProvider over the
 * owning activity. Its factory runs only when the store has no ViewModelComponentHolder yet, and
 * then builds a component from the Application's entry point with a fresh ViewModelHolder that
 * wraps the creation extras. When the store clears that ViewModel, onCleared closes the
 * component's retained lifecycle.
 */
package app.hilt;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.activity.ComponentActivity;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.EntryPoints;
import viewmodel.factory.CloseableRegistry;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.ActivityRetainedLifecycle;

/**
 * An implementation of {@link GeneratedComponentManager} that manages a component kept in a
 * {@link ViewModel}, so it outlives a single activity instance.
 */
public final class ActivityRetainedComponentManager implements GeneratedComponentManager {
  public volatile ActivityRetainedComponent component;
  public final Object lock = new Object();
  public final ViewModelStoreOwner owner;
  public final Context context;

  public ActivityRetainedComponentManager(ComponentActivity owner) {
    this.owner = owner;
    // The same activity serves as store owner and as context; the factory uses the context only to
    // reach the Application's entry points.
    this.context = owner;
  }

  public final ActivityRetainedComponent createComponent() {
    return createViewModelProvider(owner,context)
            .get(ActivityRetainedComponentManager.ViewModelComponentHolder.class).getComponent();
  }

  @Override
  public ActivityRetainedComponent generatedComponent() {
    // The unsynchronized check skips the lock once the field is set, and the second check stops
    // two threads from each fetching a component. A manager built after recreation over the same
    // store gets back the component already held in the ViewModel.
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }

    return component;
  }

  public ViewModelHolder getComponentHolder() {
    // A new provider is made on each call, but get returns the holder already in the store, so
    // this holder matches the one paired with the component.
    return createViewModelProvider(owner, context)
            .get(ActivityRetainedComponentManager.ViewModelComponentHolder.class).getHolder();
  }

  public final ViewModelProvider createViewModelProvider(ViewModelStoreOwner owner, final Context context) {
    return new ViewModelProvider(owner, new ViewModelProvider.Factory() {
      @Override
      public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // Runs once per store: later get calls find the existing ViewModelComponentHolder and skip
        // this factory.
        final ViewModelHolder holder = new ViewModelHolder(extras);
        ActivityRetainedComponent component =
                EntryPointAccessors.fromApplication(context, ActivityRetainedComponentManager.ViewModelComponentBuilderEntryPoint.class)
                        .viewModelComponentBuilder()
                        .viewModelHolder(holder)
                        .build();
        //noinspection unchecked

        return (T) new ActivityRetainedComponentManager.ViewModelComponentHolder(component, holder);
      }
    });

  }

  public interface ViewModelComponentBuilderEntryPoint {
    ActivityRetainedComponentBuilder viewModelComponentBuilder();
  }

  public interface ViewModelEntryPoint {
    ActivityRetainedLifecycle getRetainedLifecycle();
  }

  public static final class ViewModelComponentHolder extends ViewModel {
    public final ActivityRetainedComponent component;
    public final ViewModelHolder holder;

    public ViewModelComponentHolder(ActivityRetainedComponent component, ViewModelHolder holder) {
      this.component = component;
      this.holder = holder;
    }

    @Override
    public void onCleared() {
      super.onCleared();
      CloseableRegistry registry =
              (CloseableRegistry) EntryPoints.get(component, ViewModelEntryPoint.class).getRetainedLifecycle();
      // The cast needs the bound ActivityRetainedLifecycle to be a CloseableRegistry, which is
      // what ActivityRetainedModule.provideLifecycle returns; any other type throws
      // ClassCastException here.
      registry.close();
    }

    public ActivityRetainedComponent getComponent() {
      return component;
    }

    public ViewModelHolder getHolder() {
      return holder;
    }
  }


  public abstract static class ActivityRetainedModule {
    public static ActivityRetainedLifecycle provideLifecycle() {
      return new CloseableRegistry();
    }
  }

}
