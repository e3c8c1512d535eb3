package app.apps;

public final class ScreenNameConstants {

  /**
   * Holds the same string as ScreenNameKeys; changing one does not change the other.
   */
  public static String className = "app.apps.InstalledAppsViewModel";
}
