package app.apps;

import org.jalbetro.play.product.ma.ui.page.router.apps.AppsFragment;

/**
 * Component interface that the fragment base casts to in order to inject an AppsFragment.
 */
public interface AppsFragmentInjector {
  void injectApps(AppsFragment appsFragment);
}
