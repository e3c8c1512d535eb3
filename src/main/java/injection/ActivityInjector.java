/*
 * Holds a provider and offers a static setter that stores a Lazy VirtualTaskManager in a
 * VirtualRequestActivity's virtualRequestRepo field.
 */
package injection;

import dagger.internal.Provider;
import dagger.Lazy;

import org.jalbetro.play.engine.sdk.virtual.VirtualRequestActivity;

/**
 * Injects the members of {@link VirtualRequestActivity}.
 */
public final class ActivityInjector {

  public final Provider provider;

  public ActivityInjector(Provider provider) {
    this.provider = provider;
  }

  public static void injectVirtualRequestRepo(VirtualRequestActivity theVirtualRequestActivity, Lazy<VirtualTaskManager> globalVirtualRequestRepo) {
    // The Lazy is stored unresolved, so nothing is created until the activity calls get on it.
    theVirtualRequestActivity.virtualRequestRepo = globalVirtualRequestRepo;
  }

}
