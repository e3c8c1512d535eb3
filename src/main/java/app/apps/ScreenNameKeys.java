package app.apps;

public final class ScreenNameKeys {

  /**
   * Static and not final, so code can reassign it at run time.
   */
  public static String className = "app.apps.InstalledAppsViewModel";
}
