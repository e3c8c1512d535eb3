package app.apps;

import app.analytics.Dispatcher;

import javax.inject.Provider;

import org.jalbetro.play.product.ma.ui.page.router.apps.AppsFragment;

public final class AppsFragmentBindings {
  public final Provider component;

  public AppsFragmentBindings(Provider component) {
    this.component = component;
  }

  /**
   * Assigns the Dispatcher to the fragment's factory field, replacing any earlier value.
   */
  public static void injectFactory(AppsFragment instance, Dispatcher factory) {
    instance.analyticsHelper = factory;
  }
}
