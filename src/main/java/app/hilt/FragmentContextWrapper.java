package app.hilt;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import dagger.hilt.internal.Preconditions;
import androidx.fragment.app.Fragment;

/**
 * A {@link ContextWrapper} that hands out a {@link LayoutInflater} cloned into this context and
 * drops its references once the fragment is destroyed.
 */
public final class FragmentContextWrapper extends ContextWrapper {
  public Fragment fragment;
  // Inflater passed in by the caller, if any.
  public LayoutInflater layoutInflater = null;
  // Inflater cloned into this context.
  public LayoutInflater cachedInflater;

  /**
   * After ON_DESTROY both inflater fields are null. A later getSystemService then fetches and
   * clones a new inflater instead of returning the old one.
   */
  public final LifecycleEventObserver lifecycleObserver =
      new LifecycleEventObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
          // Clear the references when the fragment is destroyed so the activity is not retained.
          if (event == Lifecycle.Event.ON_DESTROY) {
            fragment = null;
            layoutInflater = null;
            cachedInflater = null;
          }
        }
      };

  public FragmentContextWrapper(Context base, Fragment fragment2) {
    super(Preconditions.checkNotNull(base));
    fragment = Preconditions.checkNotNull(fragment2);
    // The observer is registered at construction, so references are dropped on destroy even if the
    // wrapper is never asked for a service.
    fragment.getLifecycle().addObserver(lifecycleObserver);
  }

  public FragmentContextWrapper(LayoutInflater layoutInflaterBase, Fragment fragment2) {
    // The base context is the given inflater's context. The inflater itself is kept and later
    // cloned into this wrapper, not used directly.
    super(Preconditions.checkNotNull(Preconditions.checkNotNull(layoutInflaterBase).getContext()));
    layoutInflater = layoutInflaterBase;
    fragment = Preconditions.checkNotNull(fragment2);
    fragment.getLifecycle().addObserver(lifecycleObserver);
  }

  @Override
  public Object getSystemService(String name) {
    if (LAYOUT_INFLATER_SERVICE.equals(name)) {
      // Only one clone is made per wrapper, and it is bound to this context. Every other service
      // comes straight from the base context.
      if (cachedInflater == null) {
        if (layoutInflater == null) {
          layoutInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        }
        cachedInflater = layoutInflater.cloneInContext(this);
      }
      return cachedInflater;
    } else {
      return getBaseContext().getSystemService(name);
    }
  }
}
