package app.res;

public abstract class StyleIds {

  /**
   * Static and not final, so the value can be replaced at run time.
   */
  public static int styleId = 2132017439;
}
