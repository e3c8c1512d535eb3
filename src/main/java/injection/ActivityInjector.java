package injection;

import app.virtual.VirtualRepository;

import org.jalbetro.play.engine.sdk.virtual.VirtualRequestActivity;

/**
 * Injects the members of {@link VirtualRequestActivity}.
 */
public final class ActivityInjector {

  public final ck.d_2 provider;

  public ActivityInjector(ck.d_2 provider) {
    this.provider = provider;
  }

  public static void injectVirtualRequestRepo(VirtualRequestActivity theVirtualRequestActivity, VirtualRepository globalVirtualRequestRepo) {
    theVirtualRequestActivity.virtualRequestRepo = globalVirtualRequestRepo;
  }

}
