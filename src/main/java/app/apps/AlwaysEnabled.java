package app.apps;

public abstract class AlwaysEnabled {

  /**
   * Always returns true, so any check gated on it always passes.
   */
  public static boolean isEnabled() {
    return true;
  }
}
