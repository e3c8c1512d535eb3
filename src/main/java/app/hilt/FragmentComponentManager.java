package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.EntryPoints;
import androidx.fragment.app.Fragment;

/**
 * An implementation of {@link GeneratedComponentManager} that manages a component scoped to a
 * fragment. The component is created from the dependencies found on the fragment's host.
 */
public class FragmentComponentManager implements GeneratedComponentManager {
  public final Fragment fragment;

  public interface FragmentComponentBuilderEntryPoint {
    FragmentComponentBuilder fragmentComponentBuilder();
  }

  public FragmentComponentManager(Fragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The host must be attached and must itself be a component manager. Both are checked before
   * injection, so a detached fragment fails with a clear message.
   */
  private Object createComponent() {
    Preconditions.checkNotNull(
            fragment.getHost(),
        "Hilt Fragments must be attached before creating the component.");
    Preconditions.checkState(
        fragment.getHost() instanceof GeneratedComponentManager,
        "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s",
        fragment.getHost().getClass());

    // This runs while instance is still null. An override that calls generatedComponent here
    // re-enters createComponent under the reentrant lock and recurses until the stack overflows.
    injectFragment(fragment);

    return EntryPoints.get(fragment.getHost(), FragmentComponentBuilderEntryPoint.class)
        .fragmentComponentBuilder()
        .fragment(fragment)
        .build();
  }

  /**
   * Injects the fragment that owns this object.
   *
   * <p>Called while the component is being created, so it must not unconditionally call
   * {@link #generatedComponent()}.
   *
   * <p>The default implementation is a no-op.
   */
  public void injectFragment(Fragment fragment) {
    // Default implementation is no-op. Subclasses should override as necessary.
  }

  @Override
  public Object generatedComponent() {
    // Double-checked locking on a volatile field. If createComponent throws, instance stays null
    // and a later call retries.
    if (instance == null) {
      synchronized (lock) {
        if (this.instance == null) {
          this.instance = createComponent();
        }
      }
    }
    return instance;
  }

  public static ContextWrapper createContextWrapper(
      Context base, final Fragment fragment) {
    return new FragmentContextWrapper(base, fragment);
  }

  public static ContextWrapper createContextWrapper(
      LayoutInflater layoutInflaterBase, final Fragment fragment) {
    return new FragmentContextWrapper(layoutInflaterBase, fragment);
  }

  /**
   * This walks base contexts until it reaches an Activity or a context that is not a wrapper. An
   * input that is already either comes back unchanged, and the result may not be an Activity.
   */
  public static final Context unwrapContext(Context context) {
    while (!(context instanceof Activity) && context instanceof ContextWrapper) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    return context;
  }

  public volatile Object instance;
  public final Object lock = new Object();
}
