package app.injection;

import org.jalbetro.play.product.ma.ui.page.privateSpace.PrivateSpaceActivity;

/**
 * Injects members into a {@link PrivateSpaceActivity}.
 */
public interface ActivityInjector {

  /**
   * Takes the concrete activity type, so callers must cast before calling.
   */
  void injectActivity(PrivateSpaceActivity myActivity);

}
